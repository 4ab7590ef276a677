/*
 * Validation rule for the redemption amount: it parses the field's text as a decimal and passes
 * when that value is no larger than the remaining quantity in the activity's overview.
 * InputLayoutConfigurer registers it with check(), and vvalidator calls it with the field's
 * layout.
 */
package app.staking.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.staking.StakingIncomeDetailActivity;

import java.math.BigDecimal;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AmountLimitValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final InputLayoutConfigurer this$0;

    public AmountLimitValidator(InputLayoutConfigurer configurer) {
        super(1);
        this.this$0 = configurer;
    }

    // Valid when the entered amount does not exceed the remaining quantity
    @Override
    public Boolean invoke(TextInputLayout it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        EditText editText = it.getEditText();
        Editable text;
        String str;
        BigDecimal amount;
        // Missing or unparsable text counts as zero and so passes here; checking for an empty
        // field is left to the separate isNotEmpty rule.
        if (editText == null || (text = editText.getText()) == null || (str = text.toString()) == null
                || (amount = StringsKt.toBigDecimalOrNull(str)) == null) {
            amount = BigDecimal.ZERO;
        }
        // Three hops from the configurer reach the activity, so the remaining quantity is read
        // fresh on each validation.
        StakingIncomeDetailActivity activity = this.this$0.this$0.this$0;
        int initialState = StakingIncomeDetailActivity.INITIAL_STATE;
        BigDecimal remainQuantity = StringsKt.toBigDecimalOrNull(activity.getOverview().getRemainQuantity());
        // compareTo ignores scale, so 10.50 against a remaining 10.5 gives 0 and passes; an
        // unparsable remaining quantity counts as zero.
        return amount.compareTo(remainQuantity == null ? BigDecimal.ZERO : remainQuantity) <= 0;
    }
}
