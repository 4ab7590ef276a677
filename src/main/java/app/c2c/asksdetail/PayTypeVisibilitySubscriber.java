/*
 * Observer for the list of supported pay types, which shows or hides the bank, wechat and ali rows
 * of CoinFastSellBuyFragment. A null or empty list shows all three rows. Otherwise each row is
 * visible only when the list holds that pay type's value. On error, after the base observer runs,
 * the fragment's context and the result of a0.C1 for the throwable are passed to v.m1.
 */
package app.c2c.asksdetail;

import android.content.Context;

import app.base.BaseObserver;

import io.bithumb.android.model.PayType;
import io.bithumb.android.model.remote.ApiResult;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import p0.w.v;
import s0.i.a.c.k.a0;

public final class PayTypeVisibilitySubscriber extends BaseObserver {
    public final /* synthetic */ CoinFastSellBuyFragment fragment;

    public PayTypeVisibilitySubscriber(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
            Context requireContext = coinFastSellBuyFragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.c(requireContext2, "requireContext()");
            v.m1(requireContext, a0.C1(throwable, requireContext2, null, 2));
            return;
        }
        Intrinsics.i("throwable");
        throw null;
    }

    @Override
    public void onStart(Function0 function0) {
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // A null or empty list is read as no restriction, and all three rows get visibility 0,
        // which is View.VISIBLE.
        if (apiResult.getInfo() == null || ((Collection) apiResult.getInfo()).isEmpty()) {
            CoinFastSellBuyFragment.getBankLayout(this.fragment).setVisibility(0);
            CoinFastSellBuyFragment.getWechatLayout(this.fragment).setVisibility(0);
            CoinFastSellBuyFragment.getAliLayout(this.fragment).setVisibility(0);
            return;
        }
        // 8 is View.GONE, so a row whose type is absent gives up its space. A list holding only
        // the bank value keeps the bank row and removes the other two, and a list holding none of
        // the three values hides all rows.
        CoinFastSellBuyFragment.getBankLayout(this.fragment).setVisibility(((List) apiResult.getInfo()).contains(PayType.BANK.getValue()) ? 0 : 8);
        CoinFastSellBuyFragment.getWechatLayout(this.fragment).setVisibility(((List) apiResult.getInfo()).contains(PayType.WECHATPAY.getValue()) ? 0 : 8);
        CoinFastSellBuyFragment.getAliLayout(this.fragment).setVisibility(((List) apiResult.getInfo()).contains(PayType.ALIPAY.getValue()) ? 0 : 8);
    }
}
