/*
 * Completes the establishment-certificate row on the operating-info screen once the upload helper
 * hands back the file. It makes the row's image view visible and its text invisible. It then
 * passes the file, the CERTIFICATE upload and document types, the screen's view model, the request
 * holder and the row to handleSelectedFile. Finally it refreshes the submit button.
 */
package app.kyc.ui;

import android.widget.TextView;

import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;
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
public final class EstablishCertificateUploadCallback extends Lambda<Unit> implements Function1<File, Unit> {
    // Handler that received the picked file. owner.owner.owner walks back through the click
    // handler to the screen.
    public final EstablishFileSelectHandler owner;

    public EstablishCertificateUploadCallback(EstablishFileSelectHandler establishFileSelectHandler) {
        super(1);
        this.owner = establishFileSelectHandler;
    }

    @Override
    public Unit invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "it");
        ((KycChooseFileRow) this.owner.owner.owner.findViewCached(R.id.rowUploadEstablish)).getImageView().setVisibility(0);
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) this.owner.owner.owner.findViewCached(R.id.rowUploadEstablish);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow, "rowUploadEstablish");
        TextView textView = (TextView) kycChooseFileRow.findCachedView(R.id.iv_content);
        Intrinsics.checkNotNullExpressionValue(textView, "rowUploadEstablish.iv_content");
        // 4 is View.INVISIBLE, which hides the text but keeps its layout space, so the row keeps
        // its size.
        textView.setVisibility(4);
        KycCompanyOperateInfoAct kycCompanyOperateInfoAct = this.owner.owner.owner;
        Objects.requireNonNull(kycCompanyOperateInfoAct);
        // The upload type and the document type are both CERTIFICATE, which ties this file to the
        // certificate entry.
        UploadType uploadType = UploadType.CERTIFICATE;
        KycDocType kycDocType = KycDocType.CERTIFICATE;
        UploadViewModel viewModel = kycCompanyOperateInfoAct.getViewModel();
        KycCompanyRequestHolder repository = kycCompanyOperateInfoAct.getRepository();
        KycChooseFileRow kycChooseFileRow2 = (KycChooseFileRow) kycCompanyOperateInfoAct.findViewCached(R.id.rowUploadEstablish);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow2, "rowUploadEstablish");
        // Passes the row as well, so handleSelectedFile acts on this row and not another one.
        kycCompanyOperateInfoAct.handleSelectedFile(file, uploadType, kycDocType, viewModel, repository, kycChooseFileRow2);
        // Called after handleSelectedFile returns, so the button check runs after the file has
        // been handed over.
        kycCompanyOperateInfoAct.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
