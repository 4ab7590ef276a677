/*
 * First handler for a stock-list file chosen through ChooseFileDialogClick's dialog. It puts the
 * row into its compressing state and compresses the file with a FileUploader. The result is routed
 * through a FileCallbackAdapter to a StockFileChosenHandler, which previews, size-checks and
 * uploads it. The compression subscription is added to the activity's disposables.
 */
package app.kyc.ui;

import app.image.FileUploader;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StockFileHandler extends Lambda<Unit> implements Function1<File, Unit> {
    public final ChooseFileDialogClick chooseFileDialogClick;

    @Override
    public final Unit invoke(File file) {
        // A null file throws here, before the row changes state.
        if (file == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
            throw null;
        }
        KycCompanyStockInfoAct act = this.chooseFileDialogClick.activity;
        KycChooseFileRow row = (KycChooseFileRow) act.findCachedView(R.id.kycCompanyStockNumberListAdd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row, "kycCompanyStockNumberListAdd");
        StockFileChosenHandler handler = new StockFileChosenHandler(this);
        // Set before compression starts, so the row shows progress while compression runs.
        row.showCompressing();
        FileUploader uploader = new FileUploader(act, 3);
        // Adding the subscription to act.disposables ties it to that composite, so disposing the
        // composite also cancels a compression that is still pending.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(uploader.compress(file, 2, "M", new FileCallbackAdapter(handler)), act.disposables);
        return Unit.INSTANCE;
    }

    public StockFileHandler(ChooseFileDialogClick chooseFileDialogClick) {
        super(1);
        this.chooseFileDialogClick = chooseFileDialogClick;
    }
}
