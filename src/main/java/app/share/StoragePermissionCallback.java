/*
 * Handles the storage permission result. A grant opens the gallery picker with request code 22222,
 * and a denial resets the web activity's pending file callbacks.
 */
package app.share;

import io.bithumb.android.presentation.WebActivity;

import java.util.Objects;

import static app.share.PhotoIntents.createGalleryIntent;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback<T> implements io.reactivex.rxjava3.functions.Consumer<Object> {
	public final WebActivity activity;

	public StoragePermissionCallback(WebActivity webActivity) {
		this.activity = webActivity;
	}

	@Override
	public void accept(Object obj) {
		// The input must be a Boolean; a non-Boolean throws ClassCastException.
		Boolean granted = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		if (granted.booleanValue()) {
			androidx.fragment.app.FragmentActivity activity = this.activity;
			Objects.requireNonNull(activity);
			activity.startActivityForResult(createGalleryIntent(), 22222);
			return;
		}
		WebActivity.resetFileCallbacks(this.activity);
	}
}
