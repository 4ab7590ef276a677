/*
 * Takes the file chosen for the ID card opposite side. It passes that file to the activity's
 * uploadImage together with the row_upload_id_card_opposite row and a Step1FileHandler, which
 * stores the file on the activity.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step1IdCardHandler extends Lambda<Unit> implements Function1<File, Unit> {
    public final Step1PhotoClick photoClick;

    @Override
    public final Unit invoke(File file) {
        // A null file throws here, before uploadImage is called.
        if (file == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
        Kyc2Step1Activity act = this.photoClick.activity;
        KycChooseFileRow row = (KycChooseFileRow) act.findViewCached(R.id.row_upload_id_card_opposite);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row, "row_upload_id_card_opposite");
        Kyc2Step1Activity.uploadImage(act, file, row, new Step1FileHandler(this));
        return Unit.INSTANCE;
    }

    public Step1IdCardHandler(Step1PhotoClick photoClick) {
        super(1);
        this.photoClick = photoClick;
    }
}
