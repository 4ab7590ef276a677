/*
 * Handles the business-licence file picked on the operate-info screen. It first shows the row's
 * image view and hides the row's content text. It then passes the file, the LICENSE upload and
 * document types, the activity's view model, the repository and the row to handleSelectedFile.
 * Last, it refreshes the submit button. The activity is reached through the upload callback and
 * its permission handler.
 */
package app.kyc.ui;

import android.view.View;
import android.widget.TextView;

import app.kyc.verify.UploadViewModel;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LicenseFileHandler extends Lambda implements Function1<File, Unit> {
	public final BusinessLicenseUploadCallback uploadCallback;

	@Override
	public final Unit invoke(File it) {
		// A null file throws here, before any view is changed.
		if (it == null) {
			w0.x.c.i.i("it");
			throw null;
		}
		KycCompanyOperateInfoAct activity = this.uploadCallback.permissionHandler.activity;
		((KycChooseFileRow) activity.findViewCached(R.id.rowUploadBusinessLicense)).getImageView().setVisibility(0);
		KycChooseFileRow row = (KycChooseFileRow) this.uploadCallback.permissionHandler.activity.findViewCached(R.id.rowUploadBusinessLicense);
		w0.x.c.i.c(row, "rowUploadBusinessLicense");
		TextView ivContent = (TextView) row.findCachedView(R.id.iv_content);
		w0.x.c.i.c(ivContent, "rowUploadBusinessLicense.iv_content");
		// INVISIBLE keeps the text's layout space, so the row keeps its size.
		ivContent.setVisibility(View.INVISIBLE);
		KycCompanyOperateInfoAct act = this.uploadCallback.permissionHandler.activity;
		UploadType uploadType = UploadType.LICENSE;
		KycDocType docType = KycDocType.LICENSE;
		UploadViewModel viewModel = act.getViewModel();
		KycCompanyRequestHolder requestHolder = act.getRepository();
		KycChooseFileRow fileRow = (KycChooseFileRow) act.findViewCached(R.id.rowUploadBusinessLicense);
		w0.x.c.i.c(fileRow, "rowUploadBusinessLicense");
		// Everything that happens to the chosen file after this point is done in the activity's
		// handleSelectedFile.
		act.handleSelectedFile(it, uploadType, docType, viewModel, requestHolder, fileRow);
		// Called last, so the button state follows every change made above.
		act.updateSubmitButton();
		return Unit.INSTANCE;
	}

	public LicenseFileHandler(BusinessLicenseUploadCallback uploadCallback) {
		super(1);
		this.uploadCallback = uploadCallback;
	}
}
