/*
 * Reacts to user session changes for CoinFastSellBuyFragment. With a session, it reloads user
 * security and KYC info, both with true, then asks the view model for CNY payment methods and for
 * the asset of the fragment's coin. With no session, it makes the bank, wechat and ali layouts
 * visible.
 */
package app.c2c.asksdetail;

import androidx.lifecycle.Observer;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.user.model.UserSession;

public final class SellStateObserver<T> implements Observer<UserSession> {
    public final CoinFastSellBuyFragment fragment;

    public SellStateObserver(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(UserSession userSession) {
        if (userSession != null) {
            ((UserSecurityLoader) this.fragment.userService.getValue()).loadUserSecurity(true);
            ((KycInfoLoader) this.fragment.marketStore.getValue()).loadKyc(true);
            // Payment methods are always requested for the fixed currency "CNY", while the asset
            // request uses the fragment's current coin code.
            this.fragment.getViewModel().fetchPaymentMethods("CNY");
            this.fragment.getViewModel().fetchUserAsset(this.fragment.getCoinCode());
            return;
        }
        // setVisibility(0) is View.VISIBLE, so a null session shows all three payment layouts.
        CoinFastSellBuyFragment.getBankLayout(this.fragment).setVisibility(0);
        CoinFastSellBuyFragment.getWechatLayout(this.fragment).setVisibility(0);
        CoinFastSellBuyFragment.getAliLayout(this.fragment).setVisibility(0);
    }
}
