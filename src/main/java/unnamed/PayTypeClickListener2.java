/*
 * Click listener for the pay-method choices of a CoinFastSellBuyFragment: each mode passes one
 * PayType constant's value to the fragment's static updatePayWay, mode 0 PayType.BANK and modes 1
 * and 2 the other two constants in their branches. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import io.bithumb.android.model.PayType;

import app.c2c.asksdetail.CoinFastSellBuyFragment;

public final class PayTypeClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public PayTypeClickListener2(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            CoinFastSellBuyFragment.updatePayWay((CoinFastSellBuyFragment) this.owner, PayType.BANK.getValue());
        } else if (i == 1) {
            CoinFastSellBuyFragment.updatePayWay((CoinFastSellBuyFragment) this.owner, PayType.WECHATPAY.getValue());
        } else if (i == 2) {
            CoinFastSellBuyFragment.updatePayWay((CoinFastSellBuyFragment) this.owner, PayType.ALIPAY.getValue());
        } else {
            throw null;
        }
    }
}
