/*
 * Last link of the handheld ID card flow. It stores the file handed back by the upload helper on
 * the first-step screen through setIdCardHandheld.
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
public final class HandheldIdCardUploadCallback extends Lambda<Unit> implements Function1<File, Unit> {
    // Previous link. owner.owner.owner walks back through the click handler to the screen.
    public final HandheldIdCardFileCallback owner;

    public HandheldIdCardUploadCallback(HandheldIdCardFileCallback handheldIdCardFileCallback) {
        super(1);
        this.owner = handheldIdCardFileCallback;
    }

    @Override
    public Unit invoke(File file) {
        // A null file throws here, before the screen is touched.
        Intrinsics.checkNotNullParameter(file, "it");
        Kyc2Step1Activity kyc2Step1Activity = this.owner.owner.owner;
        Kyc2Step1Activity.Launcher launcher = Kyc2Step1Activity.Companion;
        kyc2Step1Activity.setIdCardHandheld(file);
        return Unit.INSTANCE;
    }
}
