package app.share;

import io.bithumb.android.presentation.WebActivity;

import java.util.Objects;

import s0.i.a.c.k.a0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the file picker when read permission is granted, otherwise clears file callbacks.
 */
public final class StoragePermissionCallback<T> implements d.c.a.e.e {
	public final WebActivity activity;

	public StoragePermissionCallback(WebActivity webActivity) {
		this.activity = webActivity;
	}

	@Override
	public void a(Object obj) {
		Boolean granted = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(granted, "it");
		if (granted.booleanValue()) {
			p0.m.a.d_2 activity = this.activity;
			Objects.requireNonNull(activity);
			// The request code 22222 must match the activity result handling.
			activity.startActivityForResult(a0.Y3(), 22222);
			return;
		}
		WebActivity.resetFileCallbacks(this.activity);
	}
}
