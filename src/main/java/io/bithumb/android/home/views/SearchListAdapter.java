/*
 * Binds a sectioned search list with two view types. Type 0 rows hold a TradeTicker and show a
 * styled coin/market label, a main-board mark fed by coin-config LiveData, a favorite star and a
 * leverage label. Type 1 rows show a section title. Favorite state is read from the current value
 * of the repository's favorites LiveData on each bind and is not observed, so a star changes only
 * when its row is rebound. Taps on the star are registered as child clicks for the adapter's
 * listener.
 */
package io.bithumb.android.home.views;

import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonMultiItemAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.agreement.CoinConfigCache;
import app.agreement.FavoriteRepository;
import home.ticker.list.MarketListItem;
import app.core.shared.ui.text.SpanTextBuilder;

import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.widget.MainPlateMarkView;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import app.util.ViewUtils;
public final class SearchListAdapter extends CommonMultiItemAdapter {

    /**
     * Gives per-coin config LiveData, keyed by coin name, to each row's main-board mark.
     */
    public final CoinConfigCache fetchCoinConfigTask;
    /**
     * Only its favorites LiveData is used, read synchronously during convert.
     */
    public final FavoriteRepository fetchFavoritesTask;

    public SearchListAdapter(CoinConfigCache fetchCoinConfigTask, FavoriteRepository fetchFavoritesTask) {
        // Starts with no data; rows are supplied later through the adapter.
        super(null);
        this.fetchCoinConfigTask = fetchCoinConfigTask;
        this.fetchFavoritesTask = fetchFavoritesTask;
        // Type ids 0 (market row) and 1 (section header) are the values convert switches on.
        addItemType(0, R.layout.list_item_search_market);
        addItemType(1, R.layout.list_item_search_market_section);
        // Taps on the favorite icon go to the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.iv_market_pair_favorite);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        CommonViewHolder helper = (CommonViewHolder) baseViewHolder;
        MarketListItem item = (MarketListItem) obj;
        // Holds the matching favorite once one is found; non-null turns the star on.
        Object obj2 = null;

        int itemViewType = helper.getItemViewType();
        // View types other than 0 and 1 get no binding at all.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                helper.setText(R.id.tv_section, item.section);
            }
        } else {
            TradeTicker it = item.tradeTicker;
            // "BTC-KRW" splits into [BTC, KRW]; other counts of parts fall back to the raw getS
            // text below.
            List<String> split = StringsKt.split(it.getSymbol(), new String[]{"-"}, false, 0);
            if (split.size() == 2) {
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
                helper.setText(R.id.tv_symbol_pair, spanTextBuilder.text);
            } else {
                helper.setText(R.id.tv_symbol_pair, it.getS());
            }
            MainPlateMarkView mainPlateMarkView = (MainPlateMarkView) helper.getView(R.id.tv_mark_main);
            // Keyed by the first split part, which always exists because split returns at least
            // one element.
            LiveData liveDataFor = this.fetchCoinConfigTask.liveDataFor(split.get(0));
            mainPlateMarkView.setLiveCoinConfig(liveDataFor);
            // Linear scan of the current favorites list; a null list leaves the star off. A
            // favorite matches when its coin type and market type equal the ticker's coin and
            // market. Objects.equals lets two nulls count as equal. The scan stops at the first
            // match.
            Iterable iterable = (List) this.fetchFavoritesTask.favorites.getValue();
            if (iterable != null) {
                for (Object next : iterable) {
                    FavoriteSymbol favoriteSymbol = (FavoriteSymbol) next;
                    if (Objects.equals(favoriteSymbol.getCoinType(), it.getCoin()) && Objects.equals(favoriteSymbol.getMarketType(), it.getMarket())) {
                        obj2 = next;
                        break;
                    }
                }
            }
            helper.setSelected(R.id.iv_market_pair_favorite, obj2 != null);
            String levString = it.getLevString();
            if (levString != null) {
                helper.setGone(R.id.label_lever_multiple, true);
                helper.setText(R.id.label_lever_multiple, levString);
            } else {
                helper.setGone(R.id.label_lever_multiple, false);
            }
        }
    }
}
