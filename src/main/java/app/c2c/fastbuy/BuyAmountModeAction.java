/*
 * Switches the fast-buy input to buying by coin amount. It clears a value typed in mode 1 and sets
 * trade mode 2. It selects the amount tab, deselects the price tab and shows the amount hint.
 * Finally it sets the unit label to the fragment's coin code.
 */
package app.c2c.fastbuy;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.c2c.R$string;

public final class BuyAmountModeAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final FastBuyFragment fragment;

    public BuyAmountModeAction(FastBuyFragment fastBuyFragment) {
        super(1);
        this.fragment = fastBuyFragment;
    }

    @Override
    public w0.r invoke(View view) {
        // Only a value typed in mode 1 is cleared; a value already entered in amount mode survives
        // a second click on this tab.
        if (this.fragment.inputMode == 1) {
            FastBuyFragment.getEtPrice(this.fragment).setText("");
        }
        FastBuyFragment.setTradeMode(this.fragment, 2);
        TextView textView = this.fragment.tvBuyByAmount;
        if (textView != null) {
            textView.setSelected(true);
            TextView textView2 = this.fragment.tvBuyByPrice;
            if (textView2 != null) {
                textView2.setSelected(false);
                FastBuyFragment.getEtPrice(this.fragment).setHint(this.fragment.getString(R$string.c2c_please_input_buy_amount));
                TextView textView3 = this.fragment.tvUnit;
                if (textView3 != null) {
                    textView3.setText(this.fragment.getCoinCode());
                    return w0.r.a;
                }
                // A null tvUnit leaves the tabs and hint already changed and ends the action in a
                // throw.
                w0.x.c.i.j("tv_unit");
                throw null;
            }
            w0.x.c.i.j("tv_buy_by_price");
            throw null;
        }
        w0.x.c.i.j("tv_buy_by_amount");
        throw null;
    }
}
