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
public final class BuyCryptoClick extends Lambda implements Function1<View, Unit> {
    public final OtcBuyFragment fragment;

    public BuyCryptoClick(OtcBuyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        if (w0.x.c.i.b(this.fragment.paymentMethod, PaymentMethod.Asset_balance.getValue()) && ((SessionManager) this.fragment.repository.getValue()).isLoggedIn()) {
            this.fragment.getViewModel().buyWithAssetBalance(this.fragment.fiatCurrency);
            return Unit.INSTANCE;
        } else {
            BuyCryptoChannelsActivity.Companion companion = BuyCryptoChannelsActivity.Companion;
            Context requireContext = this.fragment.requireContext();
            w0.x.c.i.c(requireContext, "requireContext()");
            String value = TradeType.BUY.getValue();
            String str = this.fragment.fiatCurrency;
            FiatDealCoinAndCurrency.CoinBean coinBean = this.fragment.selectedCoin;
            if (coinBean == null) {
                w0.x.c.i.h();
                throw null;
            }
            // The price is passed as the field's raw text, and "null" if the text is null.
            companion.start(requireContext, value, str, coinBean.getCoin(), String.valueOf(OtcBuyFragment.getEtPrice(this.fragment).getText()), null, this.fragment.paymentMethod, null);
            return Unit.INSTANCE;
        }
    }
}
