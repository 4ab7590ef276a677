/*
 * Final step of the step-one ID-card front pick, which passes the processed file to the activity's
 * setIdCardFront.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class Kyc2Step1FrontFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final Kyc2Step1IdCardFrontCallback parent;

    public Kyc2Step1FrontFileCallback(Kyc2Step1IdCardFrontCallback parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(File file) {
        // Two parent hops reach the activity: first the ID-card front callback, then its
        // Step1NextClick.
        Kyc2Step1Activity activity = parent.parent.activity;
        activity.setIdCardFront(file);
        return Unit.INSTANCE;
    }
}
