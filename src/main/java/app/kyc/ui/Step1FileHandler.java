/*
 * Callback that Step1IdCardHandler gives to uploadImage. When invoked with a file, it stores that
 * file as the step-1 activity's ID card opposite side.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step1FileHandler extends Lambda<Unit> implements Function1<File, Unit> {
    public final Step1IdCardHandler idCardHandler;

    @Override
    public final Unit invoke(File it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The activity is reached through the chain idCardHandler, then photoClick, which is the
        // click that started the flow.
        Kyc2Step1Activity activity = this.idCardHandler.photoClick.activity;
        Kyc2Step1Activity.Launcher companion = Kyc2Step1Activity.Companion;
        activity.setIdCardOpposite(it);
        return Unit.INSTANCE;
    }

    public Step1FileHandler(Step1IdCardHandler idCardHandler) {
        super(1);
        this.idCardHandler = idCardHandler;
    }
}
