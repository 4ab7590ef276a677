/*
 * Enables or dims the trading action on the coin detail screen, depending on whether any trading
 * pair exists for the coin. Each success reads the asset view model's cached ticker resource and
 * collects the tickers whose symbol starts with the coin type. It then loads the trading icon and
 * sets its opacity, sets the text colour and clickability to match, and places the icon above the
 * text.
 */
package app.assets.ui;

import android.graphics.drawable.Drawable;

import app.base.BaseObserver;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

public final class TradingTickerObserver extends BaseObserver {
    public final AssetCoinDetailFragment fragment;

    public TradingTickerObserver(AssetCoinDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object t) {
        List assetList = (List) t;
        AssetCoinDetailFragment assetCoinDetailFragment = this.fragment;
        int i = AssetCoinDetailFragment.DEFAULT_INDEX;
        app.ui.resource.Resource<List<TradeTicker>> it = assetCoinDetailFragment.getAssetViewModel().tickers.getValue();
        // Nothing changes unless the cached resource is a Success, so a loading or failed ticker
        // state keeps the previous look.
        if (it instanceof app.ui.resource.Success) {
            Iterable tickers = (Iterable) ((app.ui.resource.Success) it).b;
            List<TradeTicker> tickerName = new ArrayList<>();
            for (Object item : tickers) {
                TradeTicker tradeTicker = (TradeTicker) item;
                String symbol = tradeTicker.getS();
                // A ticker with a null symbol is skipped.
                if (symbol == null) {
                    continue;
                }
                // The match is a case-sensitive prefix test: coin type "BTC" keeps "BTC-USDT" but
                // drops "WBTC-USDT" and "btc-usdt".
                if (kotlin.text.StringsKt.startsWith(symbol, this.fragment.getCoinType(), false)) {
                    tickerName.add(tradeTicker);
                }
            }

            Drawable drawable = this.fragment.getResources().getDrawable(R.drawable.ic_trading, null);
            // A missing drawable resource throws a NullPointerException.
            if (drawable == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // mutate() gives this icon its own state, so the alpha change below does not reach
            // other drawables loaded from the same resource.
            Drawable mutate = drawable.mutate();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mutate, "ResourcesCompat.getDrawa\u2026             )!!.mutate()");
            // Bounds are set from the minimum size because setCompoundDrawables draws with the
            // drawable's current bounds.
            mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
            // Without a matching ticker the trade action is dimmed and disabled.
            if (tickerName.isEmpty()) {
                // An alpha of 50 out of 255 leaves the icon at about 20% opacity, while the text
                // colour uses half opacity.
                mutate.setAlpha(50);
                AssetCoinDetailFragment.getTvTrading(this.fragment).setTextColor(app.util.ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 0.5f));
                AssetCoinDetailFragment.getTvTrading(this.fragment).setClickable(false);
            } else {
                // This branch keeps the icon's alpha as loaded and restores full text opacity and
                // clicks.
                AssetCoinDetailFragment.getTvTrading(this.fragment).setTextColor(app.util.ViewUtils.withAlpha(androidx.core.content.ContextCompat.getColor(this.fragment.requireContext(), R.color.color_assets_action), 1.0f));
                AssetCoinDetailFragment.getTvTrading(this.fragment).setClickable(true);
            }
            // The icon goes in the top slot, above the text.
            AssetCoinDetailFragment.getTvTrading(this.fragment).setCompoundDrawables(null, mutate, null, null);
        }
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 block) {
    }
}
