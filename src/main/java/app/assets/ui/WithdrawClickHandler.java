/*
 * Withdraw button handler on the coin detail page. While the page's expanded flag is set, it only
 * shows the deposit toast string; otherwise it opens one of two withdraw screens for the spot
 * account and the page's coin, chosen from the session's security info.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.session.SessionManager;
import app.user.model.UserSecurity;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BithWithdrawActivity;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawClickHandler extends Lambda implements Function1 {

	@Override
	public Object invoke(Object view) {
		if(!fragment.expanded) {
			UserSecurity security = ((SessionManager) fragment.sessionManager.getValue()).getSecurityInfo();
			// Only a non-null security info whose isBkUnbound is true picks the other activity;
			// missing security info goes to WithdrawActivity.
			if (security != null && security.isBkUnbound()) {
				BithWithdrawActivity.Companion companion = BithWithdrawActivity.Companion;
				Context context = fragment.requireContext();
				// Both screens get the same arguments, the SPOT asset type value and the coin
				// type.
				companion.start(context, AssetType.SPOT.getValue(), fragment.getCoinType());
			} else {
				WithdrawActivity.Launcher launcher = WithdrawActivity.Companion;
				Context context = fragment.requireContext();
				launcher.start(context, AssetType.SPOT.getValue(), fragment.getCoinType());
			}
		} else {
			Context context = fragment.requireContext();
			String message = fragment.getString(R.string.assets_fiat_type_deposit_toast);
			app.util.ViewUtils.showToast(context, message);
		}

		return Unit.INSTANCE;
	}

	public WithdrawClickHandler(AssetCoinDetailFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final AssetCoinDetailFragment fragment;
}
