package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.CoinType;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinTypeSelectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CoinPickerFragment picker;

    public CoinTypeSelectedAction(CoinPickerFragment coinPickerFragment) {
        super(1);
        this.picker = coinPickerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CoinType coinType = (CoinType) obj;
        // The callback requires a non-null coin type and throws otherwise.
        if (coinType != null) {
            TextView textView = (TextView) this.picker.loanFragment.findCachedView(R.id.tv_coin);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_coin");
            // The label always shows the chosen text, including the "all" entry.
            textView.setText(coinType.getCoinType());
            // "all" clears the coin filter
            if (kotlin.jvm.internal.Intrinsics.areEqual(coinType.getCoinType(), this.picker.loanFragment.getString(R.string.assets_all))) {
                LoanListFragment.getRecordViewModel(this.picker.loanFragment).setCoinType(null);
            } else {
                LoanListFragment.getRecordViewModel(this.picker.loanFragment).setCoinType(coinType.getCoinType());
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
