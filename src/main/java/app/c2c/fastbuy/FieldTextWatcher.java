/*
 * Extends a decimal-input watcher built from an EditText and a decimal-point count, and after each
 * text change has the owner's fast-buy fragment recalculate its total with that fragment's
 * unitLabel.
 */
package app.c2c.fastbuy;

import android.text.Editable;
import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

public final class FieldTextWatcher extends DecimalInputWatcher {
    public final FieldWatcherOwner owner;

    @Override
    public void afterTextChanged(Editable s) {
        owner.fastBuyFragment.recalculateTotal(owner.fastBuyFragment.unitLabel);
    }

    public FieldTextWatcher(FieldWatcherOwner owner, EditText editText, Integer decimalPoint) {
        super(editText, decimalPoint);
        this.owner = owner;
    }
}
