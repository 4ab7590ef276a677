/*
 * Handles a coin choice on the asset history screen. It writes the coin name into the coin label
 * and sets the view model's coin filter. When the name equals the assets_all string, it sets the
 * filter to null instead of passing the name.
 */
package app.assets.ui;

import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.CoinType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinTypeSelectedHandler extends Lambda<Unit> implements Function1<CoinType, Unit> {
    public final /* synthetic */ AssetHistoryFragment fragment;

    public CoinTypeSelectedHandler(AssetHistoryFragment coinPickerFragment) {
        super(1);
        this.fragment = coinPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(CoinType coinType) {
        CoinType coinType2 = coinType;
        if (coinType2 != null) {
            TextView textView = (TextView) this.fragment.getViewById(R.id.tv_coin);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_coin");
            textView.setText(coinType2.getCoinType());
            // The comparison uses the text of the assets_all string resource, so it follows the
            // current language; a name equal to that text clears the filter.
            if (Intrinsics.areEqual(coinType2.getCoinType(), this.fragment.getString(R.string.assets_all))) {
                AssetHistoryFragment.obtainHistoryViewModel(this.fragment).setCoinType(null);
            } else {
                AssetHistoryFragment.obtainHistoryViewModel(this.fragment).setCoinType(coinType2.getCoinType());
            }
            return Unit.INSTANCE;
        }
        // Only a null coin reaches here; checkNotNullParameter throws, naming the parameter "it".
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
