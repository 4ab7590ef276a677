/*
 * A market-list row that shows one trading pair: a styled symbol, price, change label, volume, a
 * converted price, a plate mark and an optional leverage label. bind supplies the symbol, an
 * optional starting ticker and the LiveData sources. The ticker source is observed forever,
 * through a single weakly held observer, only while the row counts as visible. That observer is
 * removed when the row is hidden, detached or moved to another source. Each incoming ticker passes
 * through setTradeTicker, which clears the row on a symbol change and drops older versions before
 * bindTicker fills the text.
 */
package app.favorite.markets;

import app.util.ViewUtils;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.core.shared.ui.text.SpanTextBuilder;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.CoinUnitPriceTextView;
import io.bithumb.android.trading.widget.LeverMultipleLabelView;
import io.bithumb.android.trading.widget.MainPlateMarkView;
import io.bithumb.android.trading.widget.TradeChgLabel;
import io.bithumb.android.trading.widget.TradePriceTextView;

import java.lang.ref.WeakReference;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class MarketTickerItemView extends FrameLayout {
    /**
     * Holds the last visibility reported to onVisibilityChanged, and is null until the first
     * report; get_visibility then falls back to the view's own visibility. It is volatile, so a
     * write is seen by reads on other threads.
     */
    public volatile Integer							visibility;
    public final int								primaryTextColor;
    public final CoinUnitPriceTextView				ratePriceView;
    public final int												secondaryTextColor;
    public final TextView											symbolPairView;
    public final TradeChgLabel					chgLabel;
    /**
     * These converted-price sources are stored by bind; until all three are set, bindTicker shows
     * "--" for the converted price.
     */
    public LiveData<String>					coinLiveData;
    public LiveData<CoinUnit>					unitLiveData;
    public final TradePriceTextView							priceView;
    public final MainPlateMarkView								markView;
    public LiveData<Double>					rateLiveData;
    public  final TextView										totalView;
    public final LeverMultipleLabelView							leverLabel;
    /**
     * The symbol last passed to setSymbol; bind compares the incoming symbol against it to decide
     * whether to clear the volume and relabel the row first.
     */
    public String												symbol;
    /**
     * The most recently bound ticker; its symbol and version decide whether the next update
     * relabels the row, rebinds it or is dropped.
     */
    public TradeTicker										ticker;
    /**
     * One observer instance is used for every source, so removeObserver always removes exactly
     * what observeForever added.
     */
    public final Observer<TradeTicker>							observer;
    /**
     * The ticker source currently bound by bind; it stays null until the first bind.
     */
    public LiveData<TradeTicker>				tickerLiveData;

    /**
     * Holds the row only through a WeakReference, so a source that is still observed forever does
     * not keep a discarded row reachable. Updates are ignored once the row has been collected, and
     * null tickers are ignored too.
     */
    public static final class TickerObserver implements Observer<TradeTicker> {
        public final WeakReference<MarketTickerItemView> viewRef;

        public TickerObserver(WeakReference<MarketTickerItemView> viewWeak) {
            this.viewRef = viewWeak;
        }

        @Override
        public void onChanged(TradeTicker t) {
            TradeTicker ticker = t;
            MarketTickerItemView view = viewRef.get();
            if (view != null && ticker != null) {
                MarketTickerItemView.forwardTicker(view, ticker);
            }
        }
    }

    /**
     * observeForever is not tied to any lifecycle, so without this the source would keep
     * delivering to a row that has left the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTickerObserver();
    }

    /**
     * A static bridge that lets the nested observer reach the private setTradeTicker.
     */
    public static final void forwardTicker(MarketTickerItemView itemView, TradeTicker ticker) {
        itemView.setTradeTicker(ticker);
    }

    /**
     * Returns 0 (visible) when nothing has been reported yet and the view itself is visible, and
     * otherwise the reported value. That value may be null if nothing was reported and the view is
     * not visible. Callers treat anything but 0 as hidden.
     */
    private final Integer get_visibility() {
        if (this.visibility == null && getVisibility() == 0) {
            return 0;
        }
        return this.visibility;
    }

    /**
     * The symbol is split on "-". Exactly two parts are joined as "first / second" through
     * SpanTextBuilder, with 16dp bold primary-colour settings made after the first part and 12dp
     * secondary-colour settings after the second. For example, "BTC-KRW" shows as "BTC / KRW". Any
     * other part count, as with "A-B-C", shows the raw string, and null clears the text.
     */
    private final void setSymbol(String str) {
        this.symbol = str;
        if (str != null) {
            List pairlist = kotlin.text.StringsKt.split(str, new String[]{"-"}, false, 0);
            if (pairlist.size() == 2) {
                SpanTextBuilder textBuilder = new SpanTextBuilder();
                textBuilder.append((CharSequence) pairlist.get(0));
                textBuilder.textSize = 16;
                textBuilder.textSizeInDp = true;
                textBuilder.bold = true;
                textBuilder.textColor = this.primaryTextColor;
                textBuilder.append(new StringBuilder(" / ").append((String) pairlist.get(1)).toString());
                textBuilder.textSize = 12;
                textBuilder.textSizeInDp = true;
                textBuilder.textColor = this.secondaryTextColor;
                textBuilder.applyStyle();
                this.symbolPairView.setText(textBuilder.text);
                return;
            }
            this.symbolPairView.setText(str);
            return;
        }
        this.symbolPairView.setText((CharSequence) null);
    }

    private final void setTradeTicker(TradeTicker ticker) {
        String str;
        // The price and change label receive every call's ticker, including null or stale ones;
        // only the fields below are guarded by the symbol and version checks.
        this.priceView.setTradeTicker(ticker);
        this.chgLabel.setTradeTicker(ticker);
        if (ticker != null) {
            str = ticker.getSymbol();
        } else {
            str = null;
        }

        // A new or null symbol clears the volume, a new one relabels the row; for the same symbol, a
        // lower version is dropped so that stale updates cannot overwrite newer ones.
        if (str == null) {
            // Forgetting the bound ticker means the next non-null ticker counts as a new symbol,
            // so it relabels the row.
            resetVolume();
            this.ticker = null;
        } else {
            // Suppose BTC-KRW ver 5 is bound. BTC-KRW ver 4 is then dropped, while ver 5 or 6
            // rebinds. ETH-KRW of any version resets the volume, relabels the row and binds.
            TradeTicker tradeTicker = this.ticker;
            if (!Intrinsics.areEqual(str, tradeTicker != null ? tradeTicker.getSymbol() : null)) {
                resetVolume();
                setSymbol(str);
            } else if (ticker.getVer() < (this.ticker != null ? this.ticker.getVer() : 0)) {
                // an older version of the same symbol is ignored
                return;
            }
            bindTicker(ticker);
        }
    }

    /**
     * Stores the ticker and shows its volume cast to int. It then sets the converted price from
     * the close and market, using the three sources kept from bind. Finally it updates the
     * leverage label.
     */
    public final void bindTicker(TradeTicker ticker) {
        this.ticker = ticker;
        this.totalView.setText(String.valueOf((int) this.ticker.getVolume()));
        // If any of the three sources is missing, "--" is shown instead of a converted price.
        if (this.coinLiveData == null || this.rateLiveData == null || this.unitLiveData == null) {
            this.ratePriceView.setText("--");
        } else {
            String market = this.ticker.getMarket();
            CoinUnitPriceTextView coinUnitPriceTextView = this.ratePriceView;
            String close = this.ticker.getClose();
            LiveData<String> liveData = this.coinLiveData;
            if (liveData == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            LiveData<Double> liveData2 = this.rateLiveData;
            if (liveData2 == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }
            LiveData<CoinUnit> liveData3 = this.unitLiveData;
            if (liveData3 != null) {
                coinUnitPriceTextView.setPriceSource(close, market, liveData, liveData2, liveData3);
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }
        // A non-null leverage string shows the label with that text; null hides it with GONE, so
        // it takes no space in the row.
        String levString = this.ticker.getLevString();
        if (levString != null) {
            this.leverLabel.setVisibility(View.VISIBLE);
            this.leverLabel.setText(levString);
            return;
        }
        this.leverLabel.setVisibility(View.GONE);
    }

    /**
     * Detaches the shared observer from the current source, if there is one. The source reference
     * itself is kept, so becoming visible again can re-observe it.
     */
    public final void removeTickerObserver() {
        LiveData<TradeTicker> liveData = this.tickerLiveData;
        if (liveData != null) {
            liveData.removeObserver(this.observer);
        }
    }

    /**
     * "--" is the volume placeholder until a ticker for the current symbol is bound.
     */
    public final void resetVolume() {
        this.totalView.setText("--");
    }

    /**
     * Passing the source already bound does nothing. Otherwise the observer moves from the old
     * source to the new one and is attached only if the row counts as visible. observeForever
     * delivers any current value right away, and that value flows into setTradeTicker.
     */
    private final void setTradeTickerLiveData(LiveData<TradeTicker> liveData) {
        if (!Intrinsics.areEqual(this.tickerLiveData, liveData)) {
            LiveData<TradeTicker> liveData2 = this.tickerLiveData;
            if (liveData2 != null) {
                liveData2.removeObserver(this.observer);
            }
            this.tickerLiveData = liveData;
            Integer num = get_visibility();
            if (num != null && num.intValue() == 0) {
                LiveData<TradeTicker> liveData3 = this.tickerLiveData;
                if (liveData3 != null) {
                    liveData3.observeForever(this.observer);
                    return;
                }
                return;
            }
            removeTickerObserver();
        }
    }

    /**
     * Binds the row to a symbol and its sources: liveData2 drives the plate mark, and liveData3 to
     * liveData5 feed the converted price. A symbol different from the shown one first resets the
     * volume and relabels the row. Apart from that, both branches do the same work.
     */
    public final void bind(String symbol2,  TradeTicker ticker,  LiveData<TradeTicker> liveData, LiveData<CoinConfig> liveData2, LiveData<String> liveData3, LiveData<Double> liveData4, LiveData<CoinUnit> liveData5) {
        if (symbol2 == null) {
            Intrinsics.checkNotNullParameter(null, "symbol");
            throw null;
        } else if (liveData3 == null) {
            Intrinsics.checkNotNullParameter(null, "afterCoin");
            throw null;
        } else if (liveData5 == null) {
            Intrinsics.checkNotNullParameter(null, "afterRate");
            throw null;
        } else if (!Intrinsics.areEqual(symbol2, this.symbol)) {
            resetVolume();
            setSymbol(symbol2);
            setTradeTickerLiveData(liveData);
            this.coinLiveData = liveData3;
            this.rateLiveData = liveData4;
            this.unitLiveData = liveData5;
            this.markView.setLiveCoinConfig(liveData2);
            // The supplied ticker is shown only while the source has no value yet; otherwise the
            // source's value is left to the observer.
            if (liveData.getValue() == null) {
                setTradeTicker(ticker);
            }
            // The converted price prefers the supplied ticker and falls back to the source's
            // current value. With neither, the converted price is left as it was.
            TradeTicker localTicker = ticker;
            if (localTicker == null) {
                localTicker = (TradeTicker) liveData.getValue();
            }
            // This is set here because a value delivered during setTradeTickerLiveData reaches
            // bindTicker before the three sources above are stored. At that point bindTicker may
            // have used the previous sources or shown "--".
            if (localTicker != null) {
                String market = localTicker.getMarket();
                this.ratePriceView.setPriceSource(localTicker.getClose(), market, liveData3, liveData4, liveData5);
            }
        } else {
            // For the same symbol, the label and volume are kept, and only the sources and ticker
            // are refreshed as in the branch above.
            setTradeTickerLiveData(liveData);
            this.coinLiveData = liveData3;
            this.rateLiveData = liveData4;
            this.unitLiveData = liveData5;
            this.markView.setLiveCoinConfig(liveData2);
            if (liveData.getValue() == null) {
                setTradeTicker(ticker);
            }
            TradeTicker localTicker = ticker;
            if (localTicker == null) {
                localTicker = (TradeTicker) liveData.getValue();
            }
            if (localTicker != null) {
                String market = localTicker.getMarket();
                this.ratePriceView.setPriceSource(localTicker.getClose(), market, liveData3, liveData4, liveData5);
            }
        }
    }

    /**
     * Records the reported visibility, then attaches the observer when it is 0 (visible) and
     * detaches it otherwise. Android also calls this when an ancestor's visibility changes, with
     * changedView being that ancestor.
     */
    @Override
    public void onVisibilityChanged( View changedView, int visibility2) {
        if (changedView != null) {
            super.onVisibilityChanged(changedView, visibility2);
            this.visibility = Integer.valueOf(visibility2);
            Integer num = get_visibility();
            if (num == null || num.intValue() != 0) {
                removeTickerObserver();
            } else {
                LiveData<TradeTicker> liveData = this.tickerLiveData;
                if (liveData != null) {
                    liveData.observeForever(this.observer);
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "changedView");
            throw null;
        }
    }

    /**
     * Mask 6 has bit 4 set, so the full constructor uses 0 as its style argument.
     */
    public MarketTickerItemView(Context context) {
        this(context, null, 0, 6);
    }

    /**
     * The two text colours are resolved from theme attributes, and the single observer is created
     * before the layout is inflated into this frame. Every child looked up by id must exist, or
     * the Kotlin null check fails.
     */
    public MarketTickerItemView( Context context,  AttributeSet attributeSet, int i,  int i2) {
        super(context, null, (i2 & 4) != 0 ? 0 : i);
        int i3 = i2 & 2;
        this.primaryTextColor = ViewUtils.resolveColorAttrOf(context, 16842806);
        this.secondaryTextColor = ViewUtils.resolveColorAttrOf(context, 16842808);
        this.observer = new TickerObserver(new WeakReference<>(this));
        LayoutInflater.from(context).inflate(R.layout.list_item_markets, this, true);
        // The 68dp height is applied only when the row has no layout params yet, so params
        // supplied by a parent are kept.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(-1, ViewUtils.dp2pxOf(context, 68.0f)));
        }
        View findViewById = findViewById(R.id.tv_symbol_pair);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_symbol_pair)");
        this.symbolPairView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_price)");
        this.priceView = (TradePriceTextView) findViewById2;
        View findViewById3 = findViewById(R.id.label_btn_chg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.label_btn_chg)");
        this.chgLabel = (TradeChgLabel) findViewById3;
        View findViewById4 = findViewById(R.id.tv_mark_main);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_mark_main)");
        this.markView = (MainPlateMarkView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_total);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_total)");
        this.totalView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.tv_rate_price);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tv_rate_price)");
        this.ratePriceView = (CoinUnitPriceTextView) findViewById6;
        View findViewById7 = findViewById(R.id.label_lever_multiple);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.label_lever_multiple)");
        this.leverLabel = (LeverMultipleLabelView) findViewById7;
        // With no background set, the theme attribute is resolved to a resource id. That resource
        // is then read for the same attribute to obtain the drawable, and the typed array is
        // recycled afterwards, as Android requires.
        if (getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            context2.getTheme().resolveAttribute(16843534, typedValue, true);
            int[] theErrorAttrs = {16843534};
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            TypedArray typedArray = context3.getTheme().obtainStyledAttributes(typedValue.resourceId, theErrorAttrs);
            setBackground(typedArray.getDrawable(0));
            typedArray.recycle();
        }
    }
}
