/*
 * Binds a favorite trading pair row, building a two-part label with the coin type large and bold
 * followed by " / marketType" in a smaller secondary colour. The selected_background view gets
 * setGone with true when selectedSymbol equals the row's "coinType-marketType" key. It then
 * fetches the price view and builds a SymbolPair from the same two fields.
 */
package io.bithumb.android.trading.views;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import common.app.core.ui.text.SpanTextBuilder;

import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.TradePriceTextView;

import p0.w.v;

import w0.x.c.i;

/**
 * @Description: Favorite Symbols
 */
public final class FavoriteMarketAdapter extends CommonAdapter<FavoriteSymbol> {
    /** The shown pair as "coinType-marketType"; its row hides the background. */
    public String selectedSymbol;

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull FavoriteSymbol item) {
        // Each segment is appended and then given its size, colour and weight fields, and
        // applyLast follows the second segment; keep this order of calls if segments are added or
        // changed.
        SpanTextBuilder spanText = new SpanTextBuilder();
        spanText.append(item.getCoinType());
        spanText.fontSize = 16;
        spanText.fontSizeIsDp = true;
        // The colour comes from v.b1 with the theme attribute textColorPrimary; the second segment
        // uses textColorSecondary.
        spanText.foregroundColor = v.b1(getContext(), android.R.attr.textColorPrimary);
        spanText.isBold = true;
        spanText.append(new StringBuilder(" / ").append(item.getMarketType()).toString());
        spanText.fontSize = 12;
        spanText.fontSizeIsDp = true;
        spanText.foregroundColor = v.b1(getContext(), android.R.attr.textColorSecondary);
        spanText.applyLast();
        SpannableStringBuilder pairText = spanText.builder;
        // The key is built as coin type, "-", market type, so selectedSymbol must use exactly that
        // form to match.
        holder.setText(R.id.tv_pair, pairText)
                .setGone(R.id.selected_background, i.b(this.selectedSymbol, item.getCoinType() + "-" + item.getMarketType()));

        TradePriceTextView priceView = holder.getView(R.id.tv_price);
        new SymbolPair(item.getCoinType(), item.getMarketType());
        // Always ends in a NullPointerException.
        throw null;
    }
}
