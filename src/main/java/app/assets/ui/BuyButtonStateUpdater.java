/*
 * Recomputes whether the buy button is enabled each time it is invoked with a string. The string
 * is only null-checked; the decision comes from the fragment's price field, its payment method and
 * its selected coin.
 */
package app.assets.ui;

import android.widget.Button;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BuyButtonStateUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final OtcBuyFragment fragment;

    public BuyButtonStateUpdater(OtcBuyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }
        Button button = this.fragment.btnBuy;
        // btnBuy acts as a late-bound property: reading it before the fragment assigns it throws,
        // naming "btn_buy", instead of returning null.
        if (button == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btn_buy");
            throw null;
        }
        // Trimming first means a price made only of spaces, such as "   ", has length 0 and keeps
        // the button disabled.
        int length = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(OtcBuyFragment.getEtPrice(this.fragment).getText())).toString().length();
        boolean z = length > 0;
        if (z) {
            String str = this.fragment.paymentMethod;
            // All three conditions must hold. For example, a price of "1.5" with an empty payment
            // method still leaves z false.
            if (!(str == null || str.length() == 0) && this.fragment.selectedCoin != null) {
                z = true;
            } else {
                z = false;
            }
        }
        button.setEnabled(z);
        return Unit.INSTANCE;
    }
}
