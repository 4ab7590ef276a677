/*
 * Last link of the passport-front flow. It stores the file handed back by the upload helper on the
 * first-step screen through setPassportFront.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class IdCardUploadCallback extends Lambda<Unit> implements Function1<File, Unit> {
    // Previous link in the chain. owner.owner.owner reaches the screen.
    public final PassportFrontFileHandler owner;

    public IdCardUploadCallback(PassportFrontFileHandler passportFrontFileHandler) {
        super(1);
        this.owner = passportFrontFileHandler;
    }

    @Override
    public Unit invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "it");
        Kyc2Step1Activity kyc2Step1Activity = this.owner.owner.owner;
        Kyc2Step1Activity.Launcher launcher = Kyc2Step1Activity.Companion;
        kyc2Step1Activity.setPassportFront(file);
        return Unit.INSTANCE;
    }
}
