/*
 * File callback for step 2 that stores the received file in the activity's fileAddressInformation
 * property. That property is entry 0 of the properties table, while entry 1 holds the country.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step2Activity;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step2FileHandler extends Lambda<Unit> implements Function1<File, Unit> {
    public final KycBodyListScreen screen;

    @Override
    public final Unit invoke(File it) {
        // A null file throws here and leaves the stored file unchanged.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
        Kyc2Step2Activity activity = this.screen.activity;
        activity.fileAddressInformation.setValue(activity, Kyc2Step2Activity.properties[0], it);
        return Unit.INSTANCE;
    }

    public Step2FileHandler(KycBodyListScreen screen) {
        super(1);
        this.screen = screen;
    }
}
