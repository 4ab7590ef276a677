package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts the unit price when it lies within the loaded range, bounds included.
 */
public final class UnitPriceValidator extends Lambda implements Function1<TextInputLayout, Boolean> {

    public final UnitPriceFieldInit outer;

    public UnitPriceValidator(final UnitPriceFieldInit unitPriceFieldInit) {
        super(1);
        this.outer = unitPriceFieldInit;
    }

    @Override
    public Boolean invoke(final TextInputLayout textInputLayout) {
        if (null == textInputLayout) {
            w0.x.c.i.i("it");
            throw null;
        }

        final s0.h.c.d.e result = outer.outer.outer.getPriceViewModel().priceData.getValue();
        final w0.j<BigDecimal, BigDecimal> range = (result instanceof s0.h.c.d.d_2) ? (w0.j<BigDecimal, BigDecimal>) ((s0.h.c.d.d_2) result).b : null;
        final EditText editText = textInputLayout.getEditText();
        final Editable prefix = null != editText ? editText.getText() : null;
        // Passes when the range has not loaded or the field is blank, so the error is not shown
        // before there is anything to check.
        if (null == range || null == prefix || w0.d0.i.o(prefix)) {
            return true;
        }
        // Text that does not parse counts as zero; for example with a range of 1 to 5 it then
        // fails the minimum.
        BigDecimal prefixPrice = w0.b0.t.b.w0.m.o1.c.Y0(prefix.toString());
        if (null == prefixPrice) {
            prefixPrice = BigDecimal.ZERO;
        }
        // A missing bound leaves that side of the range open.
        final BigDecimal min = range.c();
        if (null != min && prefixPrice.compareTo(min) < 0) {
            return false;
        }
        final BigDecimal max = range.d();
        return null == max || prefixPrice.compareTo(max) <= 0;
    }
}
