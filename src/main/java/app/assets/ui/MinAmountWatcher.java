package app.assets.ui;

import android.widget.EditText;

import app.base.loadmore.DecimalInputWatcher;

/**
 * The withdraw pages' amount field watcher: typed amounts are cut to the coin's (or chain's)
 * withdraw precision (setPrecision when a coin or chain is picked). Created by the page's lazy
 * provider, which it keeps as its owner.
 */
public final class MinAmountWatcher extends DecimalInputWatcher {
    public final Object owner;

    public MinAmountWatcher(Object owner, EditText editText, int precision) {
        super(editText, precision);
        this.owner = owner;
    }
}
