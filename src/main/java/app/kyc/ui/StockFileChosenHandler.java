/*
 * Handles the stock-list file that StockFileHandler passes on after compression. It shows the
 * row's image view and hides its content text. It then previews the file, showing the name for
 * PDFs and loading the image otherwise. Next it checks the file against a size limit and either
 * resets the row or starts an upload of type LIST that reports to a StockInfoUploadCallback. The
 * submit button is rechecked on both paths.
 */
package app.kyc.ui;

import android.widget.TextView;

import app.kyc.verify.UploadViewModel;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StockFileChosenHandler extends Lambda<Unit> implements Function1<File, Unit> {
    public final StockFileHandler handler;

    @Override
    public final Unit invoke(File it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        ((KycChooseFileRow) this.handler.chooseFileDialogClick.activity.findCachedView(R.id.kycCompanyStockNumberListAdd)).getImageView().setVisibility(0);
        KycChooseFileRow row = (KycChooseFileRow) this.handler.chooseFileDialogClick.activity.findCachedView(R.id.kycCompanyStockNumberListAdd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row, "kycCompanyStockNumberListAdd");
        TextView content = (TextView) row.findCachedView(R.id.iv_content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "kycCompanyStockNumberListAdd.iv_content");
        // 4 is View.INVISIBLE. The text keeps its space in the row.
        content.setVisibility(4);
        KycCompanyStockInfoAct activity = this.handler.chooseFileDialogClick.activity;
        UploadType uploadType = UploadType.LIST;
        KycDocType docType = KycDocType.LIST;
        UploadViewModel viewModel = activity.getViewModel();
        KycCompanyRequestHolder requestHolder = activity.getKycStore();
        KycChooseFileRow fileRow = (KycChooseFileRow) activity.findCachedView(R.id.kycCompanyStockNumberListAdd);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileRow, "kycCompanyStockNumberListAdd");
        String name = it.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "value.name");
        // size limit in megabytes: PDFs may be larger than images
        int sizeLimit;
        // The match ignores case and can be anywhere in the name. So scan.pdf and PDF_notes.jpg
        // both count as PDFs, show their name and get the 5 MB limit.
        if (kotlin.text.StringsKt.contains(name, "PDF", true)) {
            String fileName = it.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "value.name");
            fileRow.showContentText(fileName);
            sizeLimit = 5;
        } else {
            // Glide is skipped once the activity is destroyed. The row then shows no preview, but
            // the size check and upload decision below still run.
            if (!activity.isDestroyed()) {
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(activity).load(it);
                request.into(fileRow.getImageView());
            }

            sizeLimit = 2;
        }

        // Example: a 3 MB image fails its 2 MB limit and shows the error, while a 3 MB PDF passes
        // its 5 MB limit and is uploaded.
        boolean fileIsTooLarge = !app.image.FileUploader.isWithinSize(it, sizeLimit, "M");
        fileRow.setErrorVisible(fileIsTooLarge);
        if (fileIsTooLarge) {
            // An oversized file is not uploaded. The row returns to its choose state with the
            // error visible.
            fileRow.showChooseState();
        } else {
            fileRow.showUploading();
            viewModel.upload(new Pair<>(uploadType, it), new StockInfoUploadCallback(activity, requestHolder, docType, fileRow));
        }

        // Runs after either branch, so the submit button also reflects a rejected file.
        activity.enableSubmitIfReady();
        return Unit.INSTANCE;
    }

    public StockFileChosenHandler(StockFileHandler handler) {
        super(1);
        this.handler = handler;
    }
}
