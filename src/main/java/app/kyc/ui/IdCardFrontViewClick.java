/*
 * Click handler that opens KycPhotoViewActivity for the ID card front image stored on the identity
 * step screen.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdCardFrontViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public IdCardFrontViewClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    @Override
    public final Unit invoke(View view) {
        File idCardFront = this.activity.idCardFront;
        // Until a front image has been set, the field is null and the click does nothing.
        if (idCardFront != null) {
            KycPhotoViewActivity.start(this.activity, idCardFront);
        }
        return Unit.INSTANCE;
    }
}
