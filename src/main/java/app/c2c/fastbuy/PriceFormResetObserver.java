/*
 * A LiveData observer that clears the fast-buy form of a FastBuyFragment each time it receives a
 * string. It empties the price field, unselects the three pay-way rows and hides their
 * selected-mark images.
 */
package app.c2c.fastbuy;

import androidx.lifecycle.Observer;

public final class PriceFormResetObserver<T> implements Observer<String> {
    public final /* synthetic */ FastBuyFragment this$0;

    public PriceFormResetObserver(FastBuyFragment fastBuyFragment) {
        this.this$0 = fastBuyFragment;
    }

    @Override
    public void onChanged(String str) {
        // Setting the text to "" clears the price before the pay-way state is reset.
        FastBuyFragment.access$getEt_price$p(this.this$0).setText("");
        FastBuyFragment.access$getLlyt_wait_pay_way_bank$p(this.this$0).setSelected(false);
        FastBuyFragment.access$getLlyt_wait_pay_way_ali$p(this.this$0).setSelected(false);
        FastBuyFragment.access$getLlyt_wait_pay_way_wechat$p(this.this$0).setSelected(false);
        // 8 is View.GONE, so the marks give up their layout space rather than merely turning
        // invisible.
        FastBuyFragment.access$getIv_bank_selected$p(this.this$0).setVisibility(8);
        FastBuyFragment.access$getIv_ali_selected$p(this.this$0).setVisibility(8);
        FastBuyFragment.access$getIv_wechat_selected$p(this.this$0).setVisibility(8);
    }
}
