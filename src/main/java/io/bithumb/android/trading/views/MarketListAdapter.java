/*
 * Binds a market ticker row with a pair label, an optional leverage label and a price view that
 * receives the whole ticker. When the list produced by i.B from the symbol and "-" has exactly two
 * parts, the label is styled as base and " / quote"; otherwise the raw getS() value is shown. A
 * SymbolPair is built only in the two-part case.
 */
package io.bithumb.android.trading.views;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import common.app.core.ui.text.SpanTextBuilder;

import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.TradePriceTextView;

import java.util.List;

import p0.w.v;

import w0.d0.i;

public final class MarketListAdapter extends CommonAdapter<TradeTicker> {

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull TradeTicker item) {
        // Its size is checked twice, once for the label style and once before the SymbolPair, so
        // both branches depend on the same result.
        final List<String> coins = i.B(item.getSymbol(), new String[]{"-"}, false, 0, 6);
        if (coins.size() == 2) {
            // The segment styling mirrors the favorites list: the first part at 16 dp, bold, in
            // the primary text colour, then " / quote" at 12 dp in the secondary colour.
            SpanTextBuilder spanText = new SpanTextBuilder();
            spanText.append(coins.get(0));
            spanText.fontSize = 16;
            spanText.fontSizeIsDp = true;
            spanText.foregroundColor = v.b1(getContext(), android.R.attr.textColorPrimary);
            spanText.isBold = true;
            spanText.append(new StringBuilder(" / ").append(coins.get(1)).toString());
            spanText.fontSize = 12;
            spanText.fontSizeIsDp = true;
            spanText.foregroundColor = v.b1(getContext(), android.R.attr.textColorSecondary);
            spanText.applyLast();
            SpannableStringBuilder pairText = spanText.builder;
            holder.setText(R.id.tv_pair, pairText);
        } else {
            // Fallback for symbols that do not give exactly two parts, for example one with no "-"
            // or with more than one.
            holder.setText(R.id.tv_pair, item.getS());
        }
        String levString = item.getLevString();
        // The leverage label gets setGone with true and its text only when getLevString() is
        // non-null; a null value passes false and leaves the old text in place.
        if (levString != null) {
            holder.setGone(R.id.label_lever_multiple, true).setText(R.id.label_lever_multiple, levString);
        } else {
            holder.setGone(R.id.label_lever_multiple, false);
        }

        TradePriceTextView priceTextView = holder.getView(R.id.tv_price);

        // The price view receives the whole ticker rather than preformatted text.
        priceTextView.setTradeTicker(item);

        item.getSymbol();
        // The pair is only built when the symbol split into two parts.
        if (coins.size() == 2) {
            new SymbolPair(coins.get(0), coins.get(1));
        }
    }
}
