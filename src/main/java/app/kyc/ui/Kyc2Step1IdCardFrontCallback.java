/*
 * Receives a raw picked file for the step-one ID-card front. The activity's processFile handles it
 * against the ID-card front row, and Kyc2Step1FrontFileCallback is chained for the result.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class Kyc2Step1IdCardFrontCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final Step1NextClick parent;

    public Kyc2Step1IdCardFrontCallback(Step1NextClick parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(File file) {
        Kyc2Step1Activity kyc2Step1Activity = this.parent.activity;
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) kyc2Step1Activity.findCachedViewById(R.id.row_upload_id_card_front);
        // Passing this instance lets the nested callback walk back to the activity through
        // parent.parent.
        Kyc2Step1Activity.processFile(kyc2Step1Activity, file, kycChooseFileRow, new Kyc2Step1FrontFileCallback(this));
        return Unit.INSTANCE;
    }
}
