/*
 * Binds one FavoriteSymbol row in a list. convert builds a two-style "coin / market" label from
 * the item's coin type and market type and puts it in the symbol-pair text view. It then fetches
 * the price, change-flicker and change-label views and builds a SymbolPair from the same two
 * fields.
 */
package io.bithumb.android.home.views;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.core.shared.ui.text.SpanTextBuilder;

import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.ChgFlickerLayout;
import io.bithumb.android.trading.widget.TradeChgLabel;
import io.bithumb.android.trading.widget.TradePriceTextView;

import app.util.ViewUtils;
/**
 * home 메인 탭에서 '관심자산'에 대한 adapter.
 */
public final class FavoriteMarketHomeAdapter extends CommonAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        // Both casts assume that the base adapter creates CommonViewHolder instances and that
        // every data item is a FavoriteSymbol. Any other type fails here with ClassCastException.
        CommonViewHolder commonViewHolder = (CommonViewHolder) helper;
        FavoriteSymbol favoriteSymbol = (FavoriteSymbol) obj;
        // The first segment is the coin type, styled at size 16, bold, italic, in the primary text
        // color. The second is " / " plus the market type at size 12, bold, in the secondary
        // color. For coin "BTC" and market "KRW" the label reads "BTC / KRW".
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        spanTextBuilder.append(favoriteSymbol.getCoinType());
        spanTextBuilder.size = 16;
        spanTextBuilder.bold = true;
        spanTextBuilder.italic = true;
        // Colors are resolved from theme attributes of the adapter's context on every bind, so
        // they follow the active theme.
        spanTextBuilder.color = ViewUtils.resolveThemeColor(getContext(), android.R.attr.textColorPrimary);
        spanTextBuilder.append(" / " + favoriteSymbol.getMarketType());
        spanTextBuilder.size = 12;
        spanTextBuilder.bold = true;
        spanTextBuilder.color = ViewUtils.resolveThemeColor(getContext(), android.R.attr.textColorSecondary);
        // The text field is read only after build has run.
        spanTextBuilder.build();
        commonViewHolder.setText(R.id.tv_symbol_pair, spanTextBuilder.text);
        TradePriceTextView tradePriceTextView = (TradePriceTextView) commonViewHolder.getView(R.id.tv_price);
        ChgFlickerLayout chgFlickerLayout = (ChgFlickerLayout) commonViewHolder.getView(R.id.chg_flick);
        TradeChgLabel tradeChgLabel = (TradeChgLabel) commonViewHolder.getView(R.id.label_btn_chg);
        SymbolPair symbolPair = new SymbolPair(favoriteSymbol.getCoinType(), favoriteSymbol.getMarketType());
        throw null;
    }
}
