/*
 * Checks the entered unit price against a pair of lower and upper bounds. The bounds come from the
 * form view model's latest Success result. Either bound may be null, and then that side is
 * unlimited.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.ad.AdEditActivity;

import java.math.BigDecimal;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceRangeValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<TextInputLayout, Boolean> {
    public final PriceRangeRuleConfigurator configurator;

    public PriceRangeValidator(PriceRangeRuleConfigurator priceRangeRuleConfigurator) {
        super(1);
        this.configurator = priceRangeRuleConfigurator;
    }

    @Override
    public Boolean invoke(TextInputLayout textInputLayout) {
        kotlin.Pair pair;
        Editable text;
        if (textInputLayout != null) {
            AdEditActivity adEditActivity = this.configurator.formSetup.activity;
            // Any value other than a Success leaves the pair null, and the check then passes.
            app.ui.resource.Resource value = (app.ui.resource.Resource) adEditActivity.getFormViewModel().resultLiveData.getValue();
            if (value instanceof app.ui.resource.Success) {
                pair = (kotlin.Pair) ((app.ui.resource.Success) value).result;
            } else {
                pair = null;
            }
            EditText textField = textInputLayout.getEditText();
            if (textField == null) {
                text = null;
            } else {
                text = textField.getText();
            }
            if (pair == null) {
                return true;
            }
            // A blank or missing field passes.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                return true;
            }
            // Text that does not parse as a number is compared as zero.
            BigDecimal bigDecimal = kotlin.text.StringsKt.toBigDecimalOrNull(text.toString());
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            // Either bound of the allowed range may be missing
            BigDecimal bigDecimal2 = (BigDecimal) pair.getFirst();
            // Both ends are inclusive. For example, with bounds (10, 20), 10 and 20 pass while
            // 9.99 and 20.01 fail. With (10, null), any value of 10 or more passes.
            return (bigDecimal2 == null || bigDecimal.compareTo(bigDecimal2) >= 0) && (((BigDecimal) pair.getSecond()) == null || bigDecimal.compareTo((BigDecimal) pair.getSecond()) <= 0);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
