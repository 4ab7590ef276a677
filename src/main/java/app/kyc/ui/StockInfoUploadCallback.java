/*
 * Handles an upload result for one stock-info document row. On success the returned file goes into
 * the request's file path map under the row's document key and the form is re-checked. On failure
 * the row shows the error message.
 */
package app.kyc.ui;

import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;
import app.user.account.UploadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StockInfoUploadCallback extends Lambda<Unit> implements Function1<UploadResult, Unit> {
    public final KycCompanyStockInfoAct activity;
    /**
     * The holder whose request collects uploaded files per document key.
     */
    public final KycCompanyRequestHolder repository;
    public final KycDocType key;
    public final KycChooseFileRow view;

    public StockInfoUploadCallback(KycCompanyStockInfoAct activity, KycCompanyRequestHolder repository, KycDocType key, KycChooseFileRow view) {
        super(1);
        this.activity = activity;
        this.repository = repository;
        this.key = key;
        this.view = view;
    }

    @Override
    public Unit invoke(UploadResult result) {
        if (result.isSuccess()) {
            FileBean file = result.fileBeans;
            if (file != null) {
                // The map is keyed by key.getValue(), so a second upload for the same document
                // replaces the earlier entry.
                this.repository.request.getFilePathMap().put(this.key.getValue(), file);
                this.activity.checkInput();
            }
        } else {
            String errorMessage = result.message;
            // A failure with no message shows no error on the row, but the button is still reset
            // below.
            if (errorMessage != null) {
                this.view.setErrorMessage(errorMessage);
                this.view.setErrorVisible(true);
            }
        }
        // Runs on both outcomes, including a success with no file, so the row's choose button is
        // reset after every result.
        this.view.resetChooseButton();
        return Unit.INSTANCE;
    }
}
