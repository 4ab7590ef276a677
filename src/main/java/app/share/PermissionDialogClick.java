/*
 * Handles the choice in the photo source dialog. Index 0 asks RxPermissions for camera and both
 * storage permissions and hands the result to CameraPermissionCallback. Any other index asks only
 * for read-storage access and hands the result to StoragePermissionCallback. Each subscription is
 * tied to the activity through ViewUtils.addTo.
 */
package app.share;

import android.content.DialogInterface;

import io.bithumb.android.presentation.WebActivity;

import app.util.ViewUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClick implements DialogInterface.OnClickListener {
	public final WebActivity activity;

	public PermissionDialogClick(WebActivity webActivity) {
		this.activity = webActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
		// ON_ERROR_MISSING sends any stream error to the global RxJava error handler instead of to
		// the callbacks.
		io.reactivex.rxjava3.functions.Consumer<Throwable> onError = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING;
		if (which == 0) {
			WebActivity webActivity = this.activity;
			// RxPermissions emits one Boolean that is true only if all three permissions are
			// granted, so camera capture needs storage access too.
			io.reactivex.rxjava3.disposables.Disposable subscribe = ((RxPermissions) webActivity.rxPermissions.getValue()).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new CameraPermissionCallback(webActivity), onError, onComplete);
			Intrinsics.checkNotNullExpressionValue(subscribe, "rxPermissions\n          \u2026          }\n            }");
			ViewUtils.addTo(subscribe, webActivity);
			return;
		}
		WebActivity webActivity2 = this.activity;
		// Every index other than 0, not only 1, takes this gallery path.
		io.reactivex.rxjava3.disposables.Disposable subscribe2 = ((RxPermissions) webActivity2.rxPermissions.getValue()).request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new StoragePermissionCallback(webActivity2), onError, onComplete);
		Intrinsics.checkNotNullExpressionValue(subscribe2, "rxPermissions\n          \u2026          }\n            }");
		ViewUtils.addTo(subscribe2, webActivity2);
	}
}
