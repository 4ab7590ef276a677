/*
 * Observer for a user asset request made for CoinFastSellBuyFragment. On success it reads the
 * asset's fcount, shows it in the price field's hint only when the fragment's tradeMode is 2, and
 * then stores it in the fragment's quantity field. Errors go to the base observer, and onStart
 * does nothing.
 */
package app.c2c.asksdetail;

import android.widget.EditText;

import app.base.BaseObserver;
import app.util.FormatUtils;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AssetQuantitySubscriber extends BaseObserver {
    public final /* synthetic */ CoinFastSellBuyFragment fragment;

    public AssetQuantitySubscriber(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            Intrinsics.i("throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object result) {
        C2CUserAssetBean c2CUserAssetBean = (C2CUserAssetBean) result;
        CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
        BigDecimal fcount = c2CUserAssetBean.getFcount();
        // The hint is set only in mode 2, but quantity below is stored in every mode, so later
        // reads always see the latest asset amount.
        if (coinFastSellBuyFragment.tradeMode == 2) {
            EditText editText = coinFastSellBuyFragment.priceEditText;
            if (editText != null) {
                // RoundingMode.DOWN truncates toward zero, so for a non-negative amount the hint
                // never shows more than is actually held.
                editText.setHint(coinFastSellBuyFragment.getString(R.string.c2c_sell_by_amount_asset_hint, FormatUtils.formatDecimal(Locale.ENGLISH, FormatUtils.createDecimalFormat(RoundingMode.DOWN, true), 6, 6, fcount, "decimalFormat.format(quantity)")));
            } else {
                Intrinsics.j("et_price");
                throw null;
            }
        }
        // This assignment comes after the hint, so in mode 2 a null price field throws first and
        // quantity keeps its old value.
        coinFastSellBuyFragment.quantity = fcount;
    }

    @Override
    public void onStart(Function0 function0) {
    }
}
