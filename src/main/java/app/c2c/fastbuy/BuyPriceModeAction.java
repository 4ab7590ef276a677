/*
 * Switches the fast-buy input to buying by CNY price. It clears a value typed in mode 2 and sets
 * trade mode 1. It selects the price tab, deselects the amount tab, shows the price hint and
 * clears the field. Finally it sets the unit label to CNY.
 */
package app.c2c.fastbuy;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.c2c.R$string;

public final class BuyPriceModeAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final FastBuyFragment fragment;

    public BuyPriceModeAction(FastBuyFragment fastBuyFragment) {
        super(1);
        this.fragment = fastBuyFragment;
    }

    @Override
    public w0.r invoke(View view) {
        // The field is cleared again after the hint is set, so when the tab views exist it ends up
        // empty whichever mode came before.
        if (this.fragment.inputMode == 2) {
            FastBuyFragment.getEtPrice(this.fragment).setText("");
        }
        FastBuyFragment.setTradeMode(this.fragment, 1);
        TextView textView = this.fragment.tvBuyByPrice;
        if (textView != null) {
            textView.setSelected(true);
            TextView textView2 = this.fragment.tvBuyByAmount;
            if (textView2 != null) {
                textView2.setSelected(false);
                FastBuyFragment.getEtPrice(this.fragment).setHint(this.fragment.getString(R$string.c2c_buy_start_hint));
                FastBuyFragment.getEtPrice(this.fragment).setText("");
                TextView textView3 = this.fragment.tvUnit;
                if (textView3 != null) {
                    // The price tab is always measured in CNY, the same quote currency that
                    // BuySubmitAction passes to placeOrder.
                    textView3.setText("CNY");
                    return w0.r.a;
                }
                w0.x.c.i.j("tv_unit");
                throw null;
            }
            w0.x.c.i.j("tv_buy_by_amount");
            throw null;
        }
        w0.x.c.i.j("tv_buy_by_price");
        throw null;
    }
}
