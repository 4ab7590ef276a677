package app.share;

import android.content.Intent;

import io.bithumb.android.presentation.WebActivity;

import java.io.File;

import s0.i.a.c.k.a0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the camera into a new image file when permission is granted, otherwise clears file
 * callbacks.
 */
public final class CameraPermissionCallback<T> implements d.c.a.e.e {

	public final WebActivity activity;

	public CameraPermissionCallback(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object obj) {
		Boolean granted = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		if (granted.booleanValue()) {
			WebActivity activity = this.activity;
			File createImageFile = a0.g1(activity);
			// If no file could be created nothing happens and the callbacks are not cleared.
			if (createImageFile != null) {
				// Stored before launch so the result handler can find the photo.
				activity.photoFile = createImageFile;


				Intent createCameraIntent = a0.Z3((String) activity.authority.getValue(), activity, createImageFile);
				// The request code 11111 must match the activity result handling.
				activity.startActivityForResult(createCameraIntent, 11111);
				return;
			}
			return;
		}
		WebActivity.resetFileCallbacks(this.activity);
	}
}
