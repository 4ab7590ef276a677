/*
 * Handles the camera permission result. When granted, it creates an image file, records it on the
 * activity and starts a camera intent aimed at that file. When denied, it resets the activity's
 * pending file callbacks.
 */
package app.share;

import android.content.Intent;

import io.bithumb.android.presentation.WebActivity;

import java.io.File;

import static app.share.PhotoIntents.createCameraIntent;
import static app.share.PhotoIntents.createImageFile;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionCallback<T> implements io.reactivex.rxjava3.functions.Consumer<Object> {

	public final WebActivity activity;

	public CameraPermissionCallback(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object obj) {
		Boolean granted = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		if (granted.booleanValue()) {
			WebActivity activity = this.activity;
			// A null file means nothing was created; the method then returns without starting the
			// camera or resetting callbacks.
			File createImageFile = createImageFile(activity);
			if (createImageFile != null) {
				activity.photoFile = createImageFile;


				// The file is recorded on the activity before the camera starts, and the intent
				// carries the activity's authority value with that file; 11111 is the request
				// code.
				Intent createCameraIntent = createCameraIntent((String) activity.authority.getValue(), activity, createImageFile);
				activity.startActivityForResult(createCameraIntent, 11111);
				return;
			}
			return;
		}
		WebActivity.resetFileCallbacks(this.activity);
	}
}
