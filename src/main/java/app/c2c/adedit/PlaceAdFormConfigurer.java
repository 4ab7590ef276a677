/*
 * Builds the validation form for an AdEditFloatPriceFragment. It switches on real-time validation,
 * registers the minimum-limit and transaction-quantity input layouts with their rule builders, and
 * binds submission to the place-ad button. Each view comes from the fragment's findViewCached. The
 * quantity rules and the submit action receive this configurer, so they can reach the fragment
 * through its outer field.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceAdFormConfigurer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {

    public final AdEditFloatPriceFragment outer;

    public PlaceAdFormConfigurer(final AdEditFloatPriceFragment adEditFloatPriceFragment) {
        super(1);
        this.outer = adEditFloatPriceFragment;
    }

    @Override
    public Unit invoke(final com.afollestad.vvalidator.form.Form dslBuilder) {
        final com.afollestad.vvalidator.form.Form receiver = dslBuilder;

        receiver.useRealTimeValidation(350);

        final TextInputLayout text_input_minimum_limit = (TextInputLayout) outer.findViewCached(R.id.text_input_minimum_limit);
        // checkNotNullExpressionValue throws if the lookup returned null, so a layout without this
        // view fails here rather than inside the form.
        Intrinsics.checkNotNullExpressionValue(text_input_minimum_limit, "text_input_minimum_limit");
        // Null and false fill the two parameters ahead of the rule builder; the rules come from
        // the single MinLimitRuleConfigurator instance.
        receiver.inputLayout(text_input_minimum_limit, null, false, MinLimitRuleConfigurator.INSTANCE);

        final TextInputLayout text_input_transaction_quantity = (TextInputLayout) outer.findViewCached(R.id.text_input_transaction_quantity);
        Intrinsics.checkNotNullExpressionValue(text_input_transaction_quantity, "text_input_transaction_quantity");
        receiver.inputLayout(text_input_transaction_quantity, null, false, new BalanceFieldSetup(this));


        final Button btn_place_ad = (Button) outer.findViewCached(R.id.btn_place_ad);
        Intrinsics.checkNotNullExpressionValue(btn_place_ad, "btn_place_ad");

        receiver.submitWith(btn_place_ad, new AdSubmitAction2(this));

        return Unit.INSTANCE;
    }
}
