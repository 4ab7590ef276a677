/*
 * Enables or dims the trading action on a loan coin detail page, depending on whether any market
 * ticker belongs to the page's coin. The incoming result itself is ignored. Instead, the method
 * reads the current value of the assets view model's tickers and acts only when that value is a
 * Success; any other state, or a null value, changes nothing. With no matching ticker, the icon is
 * drawn at alpha 50 and the text at half opacity and unclickable; otherwise both are at full
 * strength and clickable.
 */
package app.assets.ui;

import android.graphics.drawable.Drawable;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TradeTickerFilterObserver extends BaseObserver {
    public TradeTickerFilterObserver(LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment) {
        this.fragment = loanAssetsCoinDetailFragment;
    }

    public final LoanAssetsCoinDetailFragment fragment;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        app.ui.resource.Resource<List<TradeTicker>> value = this.fragment.getAssetsViewModel().tickers.getValue();
        if (value instanceof app.ui.resource.Success) {
            ArrayList arrayList = new ArrayList();
            // Keeps the tickers whose symbol relates to the coin type, matched case-sensitively by
            // the third argument. A ticker with a null symbol is skipped.
            for (Object ticker : (Iterable) ((app.ui.resource.Success) value).b) {
                String s = ((TradeTicker) ticker).getS();
                if (s == null) {
                    continue;
                } else if (StringsKt.startsWith(s, this.fragment.getCoinType(), false)) {
                    arrayList.add(ticker);
                }
            }
            Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.ic_trading, null);
            if (drawable != null) {
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "ResourcesCompat.getDrawa…             )!!.mutate()");
                // Bounds are needed because setCompoundDrawables draws with the drawable's own
                // bounds, and mutate keeps the alpha change on this icon only.
                mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
                if (arrayList.isEmpty()) {
                    mutate.setAlpha(50);
                    LoanAssetsCoinDetailFragment.getTvTrading(this.fragment)
                            .setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
                    LoanAssetsCoinDetailFragment.getTvTrading(this.fragment).setClickable(false);
                } else {
                    LoanAssetsCoinDetailFragment.getTvTrading(this.fragment)
                            .setTextColor(app.util.ViewUtils.withAlpha(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 1.0f));
                    LoanAssetsCoinDetailFragment.getTvTrading(this.fragment).setClickable(true);
                }
                LoanAssetsCoinDetailFragment.getTvTrading(this.fragment).setCompoundDrawables(null, mutate, null, null);
            } else {
                // A null drawable ends in a NullPointerException, and the trading text is left as
                // it was.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
