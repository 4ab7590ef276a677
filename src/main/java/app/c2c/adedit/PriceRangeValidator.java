package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.ad.AdEditActivity;

import java.math.BigDecimal;

/**
 * Accepts the price when it lies within the inclusive range held in the form view model's result.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceRangeValidator extends w0.x.c.j implements w0.x.b.l<TextInputLayout, Boolean> {
    public final PriceRangeRuleConfigurator configurator;

    public PriceRangeValidator(PriceRangeRuleConfigurator priceRangeRuleConfigurator) {
        super(1);
        this.configurator = priceRangeRuleConfigurator;
    }

    @Override
    public Boolean invoke(TextInputLayout textInputLayout) {
        w0.j pair;
        Editable text;
        if (textInputLayout != null) {
            AdEditActivity adEditActivity = this.configurator.formSetup.activity;
            s0.h.c.d.e value = adEditActivity.getFormViewModel().resultLiveData.getValue();
            if (value instanceof s0.h.c.d.d_2) {
                pair = (w0.j) ((s0.h.c.d.d_2) value).b;
            } else {
                pair = null;
            }
            EditText textField = textInputLayout.getEditText();
            if (textField == null) {
                text = null;
            } else {
                text = textField.getText();
            }
            // Passes while the range has not loaded successfully, so loading or failed states
            // never block input.
            if (pair == null) {
                return true;
            }
            // Blank input passes here and is left to other rules.
            if (text == null || w0.d0.i.o(text)) {
                return true;
            }
            // Unparseable text is treated as zero, so it fails whenever a lower bound above zero
            // exists.
            BigDecimal bigDecimal = w0.b0.t.b.w0.m.o1.c.Y0(text.toString());
            if (bigDecimal == null) {
                bigDecimal = BigDecimal.ZERO;
            }
            // Either bound of the allowed range may be missing
            BigDecimal bigDecimal2 = (BigDecimal) pair.c();
            return (bigDecimal2 == null || bigDecimal.compareTo(bigDecimal2) >= 0) && (((BigDecimal) pair.d()) == null || bigDecimal.compareTo((BigDecimal) pair.d()) <= 0);
        }
        w0.x.c.i.i("it");
        throw null;
    }
}
