/*
 * Handles clicks for a TradeFragment. Kind 0 opens the delegate-type popup. Kind 1 copies the
 * latest transaction price shown in tvLatestTransactionPrice into the trade price.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.torvotro.notice.TradeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LatestPriceClickListener implements View.OnClickListener {
        public final int kind;
        public final Object target;

        public LatestPriceClickListener(int i, Object obj) {
            kind = i;
            target = obj;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // This field is late-initialised; reading it before it is set throws an exception
                // that names it.
                TextView textView = ((TradeFragment) target).tvLatestTransactionPrice;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvLatestTransactionPrice");
                    throw null;
                }
                CharSequence text = textView.getText();
                // Null or blank text leaves the trade price unchanged; for example, "  " is
                // skipped.
                if (text != null && !StringsKt.isBlank(text)) {
                    ((TradeFragment) target).setTradePrice(text.toString());
                }
                return;
            }
            ((TradeFragment) target).showDelegateTypePopup();
        }
}
