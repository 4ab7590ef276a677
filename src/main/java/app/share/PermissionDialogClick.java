package app.share;

import android.content.DialogInterface;

import io.bithumb.android.presentation.WebActivity;

import p0.w.v;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the upload source choice: item 0 asks for camera and storage, any other item only read
 * storage.
 */
public final class PermissionDialogClick implements DialogInterface.OnClickListener {
	public final WebActivity activity;

	public PermissionDialogClick(WebActivity webActivity) {
		this.activity = webActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Errors and completion are handled by default actions, so only the granted flag is acted
		// on.
		d.c.a.e.a onComplete = d.c.a.f.b.a.c;
		d.c.a.e.e<Throwable> onError = d.c.a.f.b.a.e;
		if (which == 0) {
			WebActivity webActivity = this.activity;
			d.c.a.c.b subscribe = ((RxPermissions) webActivity.rxPermissions.getValue()).request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").t(new CameraPermissionCallback(webActivity), onError, onComplete);
			Intrinsics.checkNotNullExpressionValue(subscribe, "rxPermissions\n          \u2026          }\n            }");
			// The subscription is bound to the activity lifecycle.
			v.n(subscribe, webActivity);
			return;
		}
		WebActivity webActivity2 = this.activity;
		d.c.a.c.b subscribe2 = ((RxPermissions) webActivity2.rxPermissions.getValue()).request("android.permission.READ_EXTERNAL_STORAGE").t(new StoragePermissionCallback(webActivity2), onError, onComplete);
		Intrinsics.checkNotNullExpressionValue(subscribe2, "rxPermissions\n          \u2026          }\n            }");
		v.n(subscribe2, webActivity2);
	}
}
