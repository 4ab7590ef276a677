/*
 * Click handler on the operate-info screen that downloads a sample certificate PDF in the
 * background. It first shows a toast saying the download runs in the background. It then builds an
 * UpdateService request for a fixed document address, sets its notification icons and starts it
 * from the activity.
 */
package app.kyc.ui;

import android.app.Activity;
import android.view.View;

import io.bithumb.android.basic.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.shenfan.updateapp.UpdateService;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CertificateDownloadClick extends Lambda implements Function1 {
    public final KycCompanyOperateInfoAct act;

    @Override
    public Object invoke(Object value) {
        View view = (View)value;
        // A null view is rejected: checkNotNullParameter throws before any toast or download
        // starts.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            Activity activity = this.act;
            int defaultIndex = KycCompanyOperateInfoAct.DEFAULT_INDEX;
            String message = activity.getString(R.string.downloading_updates_in_background);
            Intrinsics.checkNotNullExpressionValue(message, "getString(io.bithumb.and…ng_updates_in_background)");
            app.util.ViewUtils.showToast(activity, message);
            // The address is a constant, so every click fetches the same sample file, and no
            // screen state goes into the request.
            UpdateService.Builder builder = UpdateService.Builder.create("https://app.kycdocs.example/iOS/files/pdfs/SampleCertificateOfIncumbency.pdf");
            int iconRes = R.drawable.ic_noitication_small;
            builder.setIcoResId(iconRes);
            // The same drawable is used for both the large and the small notification icon.
            builder.setIcoSmallResId(iconRes);
            // The download starts only after both icons are set on the builder.
            builder.build(activity);
            return Unit.INSTANCE;
        }
    }

    public CertificateDownloadClick(KycCompanyOperateInfoAct act) {
        super(1);
        this.act = act;
    }
}
