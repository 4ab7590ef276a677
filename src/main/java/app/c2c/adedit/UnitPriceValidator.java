/*
 * Form check that an entered unit price lies within the range held by the fragment's price view
 * model. The field passes when that result is not a Success, or when the text is missing or blank.
 * Otherwise the parsed price is compared with each bound, inclusive at both ends.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitPriceValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {

    public final UnitPriceFieldInit outer;

    public UnitPriceValidator(final UnitPriceFieldInit unitPriceFieldInit) {
        super(1);
        this.outer = unitPriceFieldInit;
    }

    @Override
    public Boolean invoke(final TextInputLayout textInputLayout) {
        if (null == textInputLayout) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        final app.ui.resource.Resource result = (app.ui.resource.Resource) outer.outer.fragment.getPriceViewModel().resultLiveData.getValue();
        final kotlin.Pair<BigDecimal, BigDecimal> range = (result instanceof app.ui.resource.Success) ? (kotlin.Pair<BigDecimal, BigDecimal>) ((app.ui.resource.Success) result).result : null;
        final EditText editText = textInputLayout.getEditText();
        final Editable prefix = null != editText ? editText.getText() : null;
        if (null == range || null == prefix || kotlin.text.StringsKt.isBlank(prefix)) {
            return true;
        }
        BigDecimal prefixPrice = kotlin.text.StringsKt.toBigDecimalOrNull(prefix.toString());
        // An unparsable entry is treated as zero, so it fails whenever a positive minimum is set.
        if (null == prefixPrice) {
            prefixPrice = BigDecimal.ZERO;
        }
        // A missing bound leaves that side of the range open.
        final BigDecimal min = range.getFirst();
        if (null != min && prefixPrice.compareTo(min) < 0) {
            return false;
        }
        final BigDecimal max = range.getSecond();
        // Example: a range of 6.5 to 7.2 accepts 6.5 and 7.2 and rejects 6.4 and 7.3. compareTo
        // ignores scale, so 7.20 counts as equal to 7.2.
        return null == max || prefixPrice.compareTo(max) <= 0;
    }
}
