/*
 * Sets up the ad-editing form when invoked with a vvalidator Form. It turns on real-time
 * validation, binds the unit-price and quantity input layouts to their own field initializers, and
 * makes the place-ad button submit through AdSubmitAction3. Views come from the fragment's
 * findViewCached, so the fragment's views must already exist when this runs. A null form is
 * rejected with an exception.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;

public final class AdFormSetup extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.form.Form, kotlin.Unit> {
    public final AdEditFragment fragment;

    public AdFormSetup(AdEditFragment adEditFragment) {
        super(1);
        this.fragment = adEditFragment;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.vvalidator.form.Form form) {
        if (form != null) {
            // Waits 350 ms after the last edit before validating again, so fields are not checked
            // on every keystroke.
            form.useRealTimeValidation(350);
            TextInputLayout unitPriceLayout = (TextInputLayout) this.fragment.findViewCached(R.id.text_input_transaction_unit_price);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unitPriceLayout, "text_input_transaction_unit_price");
            // UnitPriceFieldInit and BalanceFieldInit get this setup object, which lets them reach
            // the same fragment.
            form.inputLayout(unitPriceLayout, null, false, new UnitPriceFieldInit(this));
            TextInputLayout quantityLayout = (TextInputLayout) this.fragment.findViewCached(R.id.text_input_transaction_quantity);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
            form.inputLayout(quantityLayout, null, false, new BalanceFieldInit(this));
            Button button = (Button) this.fragment.findViewCached(R.id.btn_place_ad);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_place_ad");
            // Submission goes through the validator, so AdSubmitAction3 receives a FormResult only
            // when the form is submitted from this button.
            form.submitWith(button, new AdSubmitAction3(this));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
