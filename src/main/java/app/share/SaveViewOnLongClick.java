/*
 * Saves a view as an image when it is long-pressed. The view's drawing cache becomes a bitmap. A
 * write-storage permission request goes through SaveImageMapper, which saves the bitmap and emits
 * the file. The subscriber shows a success or error toast, asks the media scanner to index the
 * file, and opens an external app when one is installed.
 */
package app.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import global.bithumb.android.R;

import io.bithumb.android.presentation.SocialMediaActivity;

import java.io.File;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveViewOnLongClick implements View.OnLongClickListener {
	public final SocialMediaActivity activity;
	public final View view;

	public SaveViewOnLongClick(SocialMediaActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final boolean onLongClick(View view) {
		// The cache must be enabled and built before getDrawingCache returns a bitmap; a null
		// result fails the following check.
		this.view.setDrawingCacheEnabled(true);
		this.view.buildDrawingCache();
		Bitmap drawingCache = this.view.getDrawingCache();
		SocialMediaActivity socialMediaActivity = this.activity;
		Intrinsics.checkNotNullExpressionValue(drawingCache, "convertViewToBitmap");
		// flatMap gets delayErrors false and unlimited concurrency; only one permission result is
		// expected.
		io.reactivex.rxjava3.core.Observable<File> flatMapObservable = ((RxPermissions) socialMediaActivity.serviceLazy.getValue()).request("android.permission.WRITE_EXTERNAL_STORAGE").flatMap(new SaveImageMapper(this.activity, drawingCache), false, Integer.MAX_VALUE);
		Intrinsics.checkNotNullExpressionValue(flatMapObservable, "rxPermissions.request(Ma\u2026          }\n            }");
		// Runs for each saved file: it shows the Pictures path, broadcasts a media scan for the
		// file and then tries the external app.
		Function1<File, Unit> onSaved = new Function1<File, Unit>() {

			@Override
			public Unit invoke(File file) {
				es.dmoral.toasty.Toasty.success(SaveViewOnLongClick.this.activity, SaveViewOnLongClick.this.activity.getString(R.string.receipt_picture_saved_to, new Object[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
						.getPath()})).show();
				Uri fromFile = Uri.fromFile(file);
				SaveViewOnLongClick.this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
				// A null launch intent means the package is not installed, and the app is skipped.
				Intent launchIntentForPackage = SaveViewOnLongClick.this.activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
				if (launchIntentForPackage != null) {
					SocialMediaActivity socialMediaActivity = SaveViewOnLongClick.this.activity;
					boolean canLaunch = false;
					// Launch happens only if some activity resolves the intent; a
					// NullPointerException here counts as not launchable.
					try {
						canLaunch = !socialMediaActivity.getPackageManager().queryIntentActivities(launchIntentForPackage, 0).isEmpty();
					} catch (NullPointerException ignored) {
					}
					if (canLaunch) {
						SaveViewOnLongClick.this.activity.startActivity(launchIntentForPackage);
					}
				}
				return Unit.INSTANCE;
			}
		};
		// The subscription is tied to the activity, and the error handler shows the error from
		// toErrInfo as a toast.
		ViewUtils.addTo(
				io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(flatMapObservable, new Function1<Throwable, Unit>() {

					@Override
					public Unit invoke(Throwable error) {
						if (error != null) {
							es.dmoral.toasty.Toasty.error(SaveViewOnLongClick.this.activity, BigDecimalUtils.toErrInfo(error, SaveViewOnLongClick.this.activity)).show();
							return Unit.INSTANCE;
						}
						Intrinsics.checkNotNullParameter(null, "it");
						throw null;
					}
				}, () -> Unit.INSTANCE, onSaved)

				, this.activity);
		// Returning true marks the long press as consumed, so no click follows it.
		return true;
	}
}
