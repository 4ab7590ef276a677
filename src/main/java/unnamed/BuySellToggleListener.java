/*
 * Keeps the buy and sell buttons of a BuySellToggle mutually exclusive; kind 0 handles the buy
 * button and kind 1 the sell button. If the clicked button is checked when the handler runs, the
 * other button is unchecked and each registered listener receives true for buy or false for sell.
 * If the clicked button is unchecked, it is set checked again without notifying the listeners.
 */
package unnamed;

import android.view.View;

import io.bithumb.android.trading.widget.BuySellToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BuySellToggleListener implements View.OnClickListener {
        public final int kind;
        public final Object target;

        public BuySellToggleListener(int i, Object obj) {
            kind = i;
            target = obj;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // Sell side: listeners receive false, the counterpart of the true sent for buy.
                if (((BuySellToggle) target).sellButton.isChecked()) {
                    ((BuySellToggle) target).buyButton.setChecked(false);
                    for (Function1<? super Boolean, Unit> listener : ((BuySellToggle) target).listeners) {
                        listener.invoke(Boolean.FALSE);
                    }
                    return;
                }
                ((BuySellToggle) target).sellButton.setChecked(true);
                return;
            }
            // Buy side, kind 0: the same steps as the sell side, with true sent to listeners.
            if (((BuySellToggle) target).buyButton.isChecked()) {
                ((BuySellToggle) target).sellButton.setChecked(false);
                for (Function1<? super Boolean, Unit> listener : ((BuySellToggle) target).listeners) {
                    listener.invoke(Boolean.TRUE);
                }
                return;
            }
            ((BuySellToggle) target).buyButton.setChecked(true);
        }

}
