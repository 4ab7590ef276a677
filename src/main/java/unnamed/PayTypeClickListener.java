/*
 * Picks one of three payment ways on a quick-buy fragment: code 0 is the bank way, and codes 1 and
 * 2 are the two other PayType values. Each branch stores the chosen PayType value, marks its row
 * selected and shows its check icon, deselects the other two rows and hides their icons, and then
 * calls updateButtonState. Visibility 0 is View.VISIBLE and 8 is View.GONE. Any other code throws.
 */
package unnamed;

import android.view.View;

import app.c2c.fastbuy.FastBuyFragment;

import io.bithumb.android.model.PayType;

public final class PayTypeClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public PayTypeClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        if (which == 0) {
            ((FastBuyFragment) this.target).payTypeValue = PayType.BANK.getValue();
            FastBuyFragment.access$getLlytBankWay$p((FastBuyFragment) this.target).setSelected(true);
            FastBuyFragment.access$getIvBankSelected$p((FastBuyFragment) this.target).setVisibility(0);
            FastBuyFragment.access$getLlytWechatWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvWechatSelected$p((FastBuyFragment) this.target).setVisibility(8);
            FastBuyFragment.access$getLlytAliWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvAliSelected$p((FastBuyFragment) this.target).setVisibility(8);
            // updateButtonState runs last, after the new pay type value and all the views are in
            // place.
            FastBuyFragment.updateButtonState((FastBuyFragment) this.target);
        } else if (which == 1) {
            ((FastBuyFragment) this.target).payTypeValue = PayType.WECHATPAY.getValue();
            FastBuyFragment.access$getLlytBankWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvBankSelected$p((FastBuyFragment) this.target).setVisibility(8);
            FastBuyFragment.access$getLlytWechatWay$p((FastBuyFragment) this.target).setSelected(true);
            FastBuyFragment.access$getIvWechatSelected$p((FastBuyFragment) this.target).setVisibility(0);
            FastBuyFragment.access$getLlytAliWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvAliSelected$p((FastBuyFragment) this.target).setVisibility(8);
            FastBuyFragment.updateButtonState((FastBuyFragment) this.target);
        } else if (which == 2) {
            ((FastBuyFragment) this.target).payTypeValue = PayType.ALIPAY.getValue();
            FastBuyFragment.access$getLlytBankWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvBankSelected$p((FastBuyFragment) this.target).setVisibility(8);
            FastBuyFragment.access$getLlytWechatWay$p((FastBuyFragment) this.target).setSelected(false);
            FastBuyFragment.access$getIvWechatSelected$p((FastBuyFragment) this.target).setVisibility(8);
            FastBuyFragment.access$getLlytAliWay$p((FastBuyFragment) this.target).setSelected(true);
            FastBuyFragment.access$getIvAliSelected$p((FastBuyFragment) this.target).setVisibility(0);
            FastBuyFragment.updateButtonState((FastBuyFragment) this.target);
        } else {
            throw null;
        }
    }
}
