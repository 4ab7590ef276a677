/*
 * Enables the buy button only when the amount and price fields both hold text that parses to a
 * non-zero number. It is called with a String argument that it ignores. It reads both fields fresh
 * from the activity on each call, so the result reflects their current contents whichever field
 * changed.
 */
package app.assets.ui2;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BuyBitInputWatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final BuyBitActivity activity;

    public BuyBitInputWatcher(BuyBitActivity buyBitActivity) {
        super(1);
        this.activity = buyBitActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        // The string argument is only checked for null; the decision uses the fields' current text
        // instead.
        Intrinsics.checkParameterIsNotNull(str, "<anonymous parameter 0>");
        Button button = (Button) this.activity.findCachedView(R.id.btn_buy_now);
        Intrinsics.checkExpressionValueIsNotNull(button, "btn_buy_now");
        AppCompatEditText amountInput = (TextInputEditText) this.activity.findCachedView(R.id.et_amount);
        Intrinsics.checkExpressionValueIsNotNull(amountInput, "et_amount");
        // Starts false so that any failed check below leaves the button disabled. The empty-text
        // checks run before parsing. String.valueOf turns a null getText into "null", which parses
        // to zero and fails.
        boolean enabled = false;
        // Enable only when both amount and price are filled in and non-zero
        if (String.valueOf(amountInput.getText()).length() > 0) {
            AppCompatEditText priceInput = (TextInputEditText) this.activity.findCachedView(R.id.et_price);
            Intrinsics.checkExpressionValueIsNotNull(priceInput, "et_price");
            if (String.valueOf(priceInput.getText()).length() > 0) {
                AppCompatEditText amountInput2 = (TextInputEditText) this.activity.findCachedView(R.id.et_amount);
                Intrinsics.checkExpressionValueIsNotNull(amountInput2, "et_amount");
                // Amount "0.00" parses to 0.0 and keeps the button disabled. Amount "1.5" with
                // price "." also disables it, because "." counts as zero. "1.5" with "20" enables
                // it.
                if (parseOrZero(String.valueOf(amountInput2.getText())) != 0.0d) {
                    AppCompatEditText priceInput2 = (TextInputEditText) this.activity.findCachedView(R.id.et_price);
                    Intrinsics.checkExpressionValueIsNotNull(priceInput2, "et_price");
                    if (parseOrZero(String.valueOf(priceInput2.getText())) != 0.0d) {
                        enabled = true;
                    }
                }
            }
        }
        // Applied on every call, so the button is disabled again as soon as either field stops
        // qualifying.
        button.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    /** Text that is not a number, such as a lone decimal point, counts as zero. */
    private static double parseOrZero(String text) {
        Double value = kotlin.text.StringsKt.toDoubleOrNull(text);
        return value != null ? value : 0.0d;
    }
}
