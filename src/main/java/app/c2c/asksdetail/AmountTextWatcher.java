/*
 * After every edit of the decimal input field, recomputes the sell form's amount and total from
 * the price the form controller last cached.
 */
package app.c2c.asksdetail;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

public final class AmountTextWatcher extends DecimalInputWatcher {
    public final PointCardPageHost owner;

    public AmountTextWatcher(PointCardPageHost pointCardPageHost, EditText editText, Integer num) {
        super(editText, num);
        this.owner = pointCardPageHost;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        OrderSellFormController orderSellFormController = this.owner.formController;
        // The edited text is not read here; updateAmountAndTotal receives only cachedPrice.
        orderSellFormController.updateAmountAndTotal(orderSellFormController.cachedPrice);
    }
}
