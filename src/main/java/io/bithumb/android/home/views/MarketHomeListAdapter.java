/*
 * Binds TradeTicker rows. convert splits the ticker symbol at "-" into coin and market and shows
 * them as a styled "coin / market" label. When the split does not give exactly two parts, it shows
 * the value from getS instead. It then fetches the price, change-flicker and change-label views
 * and builds a SymbolPair from the two parts.
 */
package io.bithumb.android.home.views;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.core.shared.ui.text.SpanTextBuilder;

import io.bithumb.android.home.R;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.ChgFlickerLayout;
import io.bithumb.android.trading.widget.TradeChgLabel;
import io.bithumb.android.trading.widget.TradePriceTextView;

import java.util.List;

import kotlin.text.StringsKt;

import app.util.ViewUtils;
public final class MarketHomeListAdapter extends CommonAdapter {
    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        CommonViewHolder commonViewHolder = (CommonViewHolder) helper;
        TradeTicker tradeTicker = (TradeTicker) obj;
        // Kotlin split with ignoreCase false and limit 0 keeps every part. "BTC-KRW" gives [BTC,
        // KRW], "BTC" gives [BTC] and "A-B-C" gives three parts. Any input yields at least one
        // element.
        List<String> split = StringsKt.split(tradeTicker.getSymbol(), new String[]{"-"}, false, 0);
        if (split.size() == 2) {
            // Coin part at size 16, bold, italic, in the primary color; " / market" at size 12,
            // bold, in the secondary color.
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
            spanTextBuilder.append(split.get(0));
            spanTextBuilder.size = 16;
            spanTextBuilder.bold = true;
            spanTextBuilder.italic = true;
            spanTextBuilder.color = ViewUtils.resolveThemeColor(getContext(), android.R.attr.textColorPrimary);
            spanTextBuilder.append(" / " + split.get(1));
            spanTextBuilder.size = 12;
            spanTextBuilder.bold = true;
            spanTextBuilder.color = ViewUtils.resolveThemeColor(getContext(), android.R.attr.textColorSecondary);
            spanTextBuilder.build();
            commonViewHolder.setText(R.id.tv_symbol_pair, spanTextBuilder.text);
        } else {
            // The fallback text comes from getS, not from the symbol that was split.
            commonViewHolder.setText(R.id.tv_symbol_pair, tradeTicker.getS());
        }
        TradePriceTextView tradePriceTextView = (TradePriceTextView) commonViewHolder.getView(R.id.tv_price);
        ChgFlickerLayout chgFlickerLayout = (ChgFlickerLayout) commonViewHolder.getView(R.id.chg_flick);
        TradeChgLabel tradeChgLabel = (TradeChgLabel) commonViewHolder.getView(R.id.label_btn_chg);
        // Built from the split parts, so "BTC-KRW" gives coin BTC and market KRW.
        SymbolPair symbolPair = new SymbolPair(split.get(0), split.get(1));
        throw null;
    }
}
