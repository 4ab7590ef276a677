/*
 * Handles the buy action on the OTC buy screen by choosing one of two paths. When the chosen
 * payment method equals the asset-balance method and the session is logged in, the view model buys
 * with asset balance in the fiat currency. Any other case opens BuyCryptoChannelsActivity with the
 * BUY trade type, fiat currency, selected coin, entered price text and payment method.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.assets.picker.PaymentMethod;
import app.session.SessionManager;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.TradeType;
import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BuyCryptoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final OtcBuyFragment fragment;

    public BuyCryptoClick(OtcBuyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // Both conditions must hold, so a logged-out user with asset balance selected still goes
        // to the channels screen.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.paymentMethod, PaymentMethod.Asset_balance.getValue()) && ((SessionManager) this.fragment.repository.getValue()).isLoggedIn()) {
            this.fragment.getViewModel().buyWithAssetBalance(this.fragment.fiatCurrency);
            return Unit.INSTANCE;
        } else {
            BuyCryptoChannelsActivity.Companion companion = BuyCryptoChannelsActivity.Companion;
            Context requireContext = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String value = TradeType.BUY.getValue();
            String str = this.fragment.fiatCurrency;
            FiatDealCoinAndCurrency.CoinBean coinBean = this.fragment.selectedCoin;
            // A missing selectedCoin throws a NullPointerException only on this channel path; the
            // asset-balance path never reads it.
            if (coinBean == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // The price is passed as the raw text of the price field, without parsing.
            companion.start(requireContext, value, str, coinBean.getCoin(), String.valueOf(OtcBuyFragment.getEtPrice(this.fragment).getText()), null, this.fragment.paymentMethod, null);
            return Unit.INSTANCE;
        }
    }
}
