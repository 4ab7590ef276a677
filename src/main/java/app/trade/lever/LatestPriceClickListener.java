/*
 * Copies the latest transaction price shown on the lever trade screen into the order price when
 * the user taps it.
 */
package app.trade.lever;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LatestPriceClickListener implements View.OnClickListener {
    public final LeverTradeFragment fragment;

    public LatestPriceClickListener(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.fragment.tvLatestTransactionPrice;
        if (textView != null) {
            CharSequence text = textView.getText();
            // Null or blank text is ignored, for example before any price has arrived, so no empty
            // price is applied.
            if (!(text == null || StringsKt.isBlank(text))) {
                LeverTradeFragment leverTradeFragment = this.fragment;
                String charSequence = text.toString();
                LeverTradeFragment.applyPrice(leverTradeFragment, charSequence);
                return;
            }
            return;
        }
        // Reaching this line means the view was never bound, which is reported as an uninitialized
        // property.
        Intrinsics.throwUninitializedPropertyAccessException("tvLatestTransactionPrice");
        throw null;
    }
}
