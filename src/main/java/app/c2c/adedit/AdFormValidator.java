/*
 * Decides whether the place-ad button can be pressed, each time it is called with a text value.
 * The text is not used. Only the lengths of the five inputs are read, so the button's state always
 * matches what is currently on screen.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

public final class AdFormValidator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final AdEditFragment fragment;

    public AdFormValidator(AdEditFragment adEditFragment) {
        super(1);
        this.fragment = adEditFragment;
    }

    @Override
    public kotlin.Unit invoke(String text) {
        // A null argument is rejected below. Any non-null string, even an empty one, triggers the
        // same recheck.
        if (text != null) {
            Button button = (Button) this.fragment.findViewCached(R.id.btn_place_ad);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_place_ad");

            AdEditFragment adEditFragment = this.fragment;
            TextInputEditText unitPriceInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_transaction_unit_price);

            // The five checks are joined with short-circuit &&, so the first empty field stops the
            // rest. For example, with the price filled and the quantity empty, the result is false
            // and the limit and password fields are never read.
            boolean hasUnitPrice = unitPriceInput.length() > 0;
            TextInputEditText quantityInput = (TextInputEditText) adEditFragment.findViewCached(R.id.et_input_transaction_quantity);

            // кнопка доступна, только когда все поля формы заполнены
            button.setEnabled(hasUnitPrice && quantityInput.length() > 0 && ((TextInputEditText) this.fragment.findViewCached(R.id.et_minimum_limit)).length() > 0 &&
                    ((TextInputEditText) this.fragment.findViewCached(R.id.et_maximum_limit)).length() > 0 && ((TextInputEditText) this.fragment.findViewCached(R.id.et_fund_password)).length() > 0);
            return kotlin.Unit.INSTANCE;
        }
        // Reaching this line means the argument was null. The call throws, so the throw after it
        // never runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
