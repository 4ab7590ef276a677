/*
 * Applies a coin chosen in CoinPickerFragment to the loan list fragment. The coin name is written
 * into tv_coin, and the record view model's coin filter is then updated. Any selection equal to
 * the localized assets_all string sets the filter to null.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.R$id;
import io.bithumb.android.assets.R$string;
import io.bithumb.android.model.remote.CoinType;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinTypeSelectedAction extends w0.x.c.j implements w0.x.b.l<CoinType, w0.r> {
    public final CoinPickerFragment picker;

    public CoinTypeSelectedAction(CoinPickerFragment coinPickerFragment) {
        super(1);
        this.picker = coinPickerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CoinType coinType = (CoinType) obj;
        // A null coin type takes the else branch, which ends in throw null.
        if (coinType != null) {
            TextView textView = (TextView) this.picker.loanFragment.findCachedView(R$id.tv_coin);
            w0.x.c.i.c(textView, "tv_coin");
            textView.setText(coinType.getCoinType());
            // "all" clears the coin filter
            if (w0.x.c.i.b(coinType.getCoinType(), this.picker.loanFragment.getString(R$string.assets_all))) {
                LoanListFragment.getRecordViewModel(this.picker.loanFragment).setCoinType(null);
            } else {
                // Any other choice filters by its own name, so a coin named "BTC" sets the filter
                // to "BTC".
                LoanListFragment.getRecordViewModel(this.picker.loanFragment).setCoinType(coinType.getCoinType());
            }
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
        return w0.r.a;
    }
}
