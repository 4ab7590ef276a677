/*
 * Click handler that saves the deposit QR code image. It renders iv_qr_code to a bitmap and
 * computes the MD5 digest of currentCoinType. It then requests WRITE_EXTERNAL_STORAGE through the
 * RxPermissions held in scrollHelper and flat-maps the result into SaveQrCodeFunction along with
 * the bitmap and the digest. The subscription sends errors to DepositErrorHandler and emitted
 * items to DepositSavedHandler, and is passed to ViewUtils.addTo with the activity. Nothing
 * happens when no coin is selected.
 */
package app.assets.ui2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.base.util.MD5;
import app.util.ViewUtils;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SaveQrCodeAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DepositActivity depositActivity;

    public SaveQrCodeAction(DepositActivity activity) {
        super(1);
        this.depositActivity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        if (this.depositActivity.currentCoinType != null) {
            // The bitmap is taken before the permission prompt, so the saved image is what the QR
            // view showed at the moment of the click.
            Bitmap viewToBitmap = ViewUtils.viewToBitmap((ImageView) this.depositActivity.findCachedView(R.id.iv_qr_code));
            DepositActivity activity = this.depositActivity;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewToBitmap, "convertViewToBitmap");
            // The digest depends only on the coin type, so saving the same coin twice yields the
            // same digest.
            String messageDigest = MD5.getMessageDigest(this.depositActivity.currentCoinType);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageDigest, "MD5.getMessageDigest(coinType)");
            // The arguments after the mapper are delayErrors false and an unbounded
            // maxConcurrency. Because delayErrors is false, an error stops the stream at once.
            io.reactivex.rxjava3.core.Observable permissionRequest = ((com.tbruyelle.rxpermissions3.RxPermissions) activity.scrollHelper.getValue()).request("android.permission.WRITE_EXTERNAL_STORAGE").flatMap(new SaveQrCodeFunction(this.depositActivity, messageDigest, viewToBitmap), false, Integer.MAX_VALUE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(permissionRequest, "rxPermissions.request(Ma\u2026         }\n            })");
            // RxKotlin's subscribeBy takes onError, onComplete and onNext in that order.
            // Completion just returns Unit.
            ViewUtils.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(permissionRequest, new DepositErrorHandler(this.depositActivity), () -> Unit.INSTANCE, new DepositSavedHandler(this.depositActivity)), activity);
        }
        return Unit.INSTANCE;
    }
}
