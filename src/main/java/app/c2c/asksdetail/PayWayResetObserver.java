/*
 * Observer that resets the CoinFastSellBuyFragment form on every emitted string. It clears the
 * price field, deselects the bank, ali and wechat rows and hides their three selected icons. The
 * emitted value itself is ignored, so any emission leads to the same reset.
 */
package app.c2c.asksdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PayWayResetObserver<T> implements Observer<String> {
    public final /* synthetic */ CoinFastSellBuyFragment fragment;

    public PayWayResetObserver(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override
    public final void onChanged(String value) {
        CoinFastSellBuyFragment.getPriceEditText(this.fragment).setText("");
        // Selection and icon visibility are reset together, so no row is left looking chosen while
        // its icon shows otherwise.
        CoinFastSellBuyFragment.getBankLayout(this.fragment).setSelected(false);
        CoinFastSellBuyFragment.getAliLayout(this.fragment).setSelected(false);
        CoinFastSellBuyFragment.getWechatLayout(this.fragment).setSelected(false);
        View view = this.fragment.bankSelectedIcon;
        // Icons are hidden in the order bank, ali, wechat. A null icon field throws and leaves the
        // icons after it unchanged.
        if (view != null) {
            view.setVisibility(8);
            View view2 = this.fragment.aliSelectedIcon;
            if (view2 != null) {
                view2.setVisibility(8);
                View view3 = this.fragment.wechatSelectedIcon;
                if (view3 != null) {
                    view3.setVisibility(8);
                } else {
                    Intrinsics.j("iv_wait_pay_way_wechat_selected");
                    throw null;
                }
            } else {
                Intrinsics.j("iv_wait_pay_way_ali_selected");
                throw null;
            }
        } else {
            Intrinsics.j("iv_wait_pay_way_bank_selected");
            throw null;
        }
    }
}
