/*
 * Handles the app release check result. The base subscriber gets the value first. When the release
 * is not a new update for the owner's activity, a "no update" toast is shown.
 */
package app.share;

import android.content.Context;

import app.base.ApiSubscriber;

import global.bithumb.android.R;

import io.bithumb.android.model.remote.AppRelease;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckObserver extends ApiSubscriber<AppRelease> {

	public final UpdateCheckOwner owner;

	public UpdateCheckObserver(UpdateCheckOwner owner, FragmentManager fragmentManager, Context context) {
		super(fragmentManager, context);
		this.owner = owner;
	}

	@Override
	public void onNext(AppRelease appRelease) {
		// A null release throws before the base class sees it.
		if (appRelease == null) {
			Intrinsics.checkNotNullParameter(appRelease, "value");
			throw null;
		}
		// The base handler runs first, so the toast comes after whatever it does.
		super.onNext(appRelease);
		if (!appRelease.isNewUpdate(owner.activity)) {
			ViewUtils.showToast(owner.activity, R.string.message_no_app_update);
		}
	}
}
