/*
 * Receives the file chosen for the company address document and feeds it into the operate-info
 * screen's upload flow. It reaches that screen through the wrapped callback's owner, switches the
 * address row from its text placeholder to its image preview, then hands the file to
 * handleSelectedFile with ADDRESS as both the upload type and the document type. It refreshes the
 * submit button last.
 */
package app.kyc.ui;

import android.widget.TextView;

import app.kline2.KycCompanyRequestHolder;
import app.account.remote.KycDocType;
import app.kyc.verify.UploadViewModel;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AddressFileHandler extends Lambda implements Function1 {
    public final CompanyAddressFileCallback handler;

    @Override
    public Object invoke(Object value) {
        File it = (File)value;
        // A null file is rejected here: checkNotNullParameter throws, so no view or upload state
        // is touched.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            KycCompanyOperateInfoAct activity = this.handler.owner.activity;
            int rowUploadAddress = R.id.rowUploadAddress;
            ((KycChooseFileRow)activity.findViewCached(rowUploadAddress)).getImageView().setVisibility(0);
            KycChooseFileRow addressRow = (KycChooseFileRow)this.handler.owner.activity.findViewCached(rowUploadAddress);
            Intrinsics.checkNotNullExpressionValue(addressRow, "rowUploadAddress");
            TextView contentView = (TextView)addressRow.findCachedView(R.id.iv_content);
            Intrinsics.checkNotNullExpressionValue(contentView, "rowUploadAddress.iv_content");
            // Visibility 4 is View.INVISIBLE, which hides the placeholder text but keeps its
            // layout space, so the row does not change height.
            contentView.setVisibility(4);
            KycCompanyOperateInfoAct act = this.handler.owner.activity;
            Objects.requireNonNull(act);
            UploadType uploadType = UploadType.ADDRESS;
            KycDocType docType = KycDocType.ADDRESS;
            UploadViewModel viewModel = act.getViewModel();
            KycCompanyRequestHolder repository = act.getRepository();
            KycChooseFileRow row = (KycChooseFileRow)act.findViewCached(rowUploadAddress);
            Intrinsics.checkNotNullExpressionValue(row, "rowUploadAddress");
            // The row passed is the same one whose preview was just shown, so handleSelectedFile
            // works on that row.
            act.handleSelectedFile(it, uploadType, docType, viewModel, repository, row);
            // Runs only after handleSelectedFile, so the button state is computed with the new
            // file already handed over.
            act.updateSubmitButton();
            return Unit.INSTANCE;
        }
    }

    public AddressFileHandler(CompanyAddressFileCallback handler) {
        super(1);
        this.handler = handler;
    }
}
