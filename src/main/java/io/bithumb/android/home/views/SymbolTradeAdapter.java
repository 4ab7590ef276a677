/*
 * Binds rows that are plain "coin-market" strings to live market data. Each bind splits the
 * string, renders the coin/market label and asks the ticker repository for that pair's TradeTicker
 * LiveData. That LiveData goes to the leverage label, price view, change flicker and change label,
 * which then display from it. The price view also receives the display-unit LiveData from
 * preferences, the rate for the pair's market unit and the legal-rate LiveData given at
 * construction. Holders are created with the coin character hidden in the price view.
 */
package io.bithumb.android.home.views;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.RateMapRepository;
import app.base.config.AppPreferences;
import app.core.shared.ui.text.SpanTextBuilder;

import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.ChgFlickerLayout;
import io.bithumb.android.trading.widget.LeverMultipleLabelView;
import io.bithumb.android.trading.widget.MainPlateMarkView;
import io.bithumb.android.trading.widget.RatePriceTextView;
import io.bithumb.android.trading.widget.TradeChgLabel;

import java.util.List;

import kotlin.text.StringsKt;

import app.util.ViewUtils;
public final class SymbolTradeAdapter extends CommonAdapter {
    public final CoinConfigCache fetchCoinConfigTask;
    public final RateMapRepository fetchRateMapTask;
    /**
     * One LiveData shared by every row and passed unchanged to each price view.
     */
    public final LiveData<CoinUnit> liveLegalRate;
    /**
     * Taken once at construction from AppPreferences; every row binds the same instance.
     */
    public final LiveData<String> liveMarketName;
    public final TradeTickerRepository tradeTickerRepository;

    public SymbolTradeAdapter(TradeTickerRepository tradeTickerRepository, CoinConfigCache fetchCoinConfigTask, RateMapRepository fetchRateMapTask, LiveData<CoinUnit> liveLegalRates) {
        // Every row uses list_item_new_coin_rank, and the adapter starts with no data.
        super(R.layout.list_item_new_coin_rank, null, 2);
        this.tradeTickerRepository = tradeTickerRepository;
        this.fetchCoinConfigTask = fetchCoinConfigTask;
        this.fetchRateMapTask = fetchRateMapTask;
        this.liveLegalRate = liveLegalRates;
        AppPreferences appPreferences = AppPreferences.instance;
        this.liveMarketName = AppPreferences.getFirstUnitLiveData();
    }

    @Override
    public CommonViewHolder onCreateDefViewHolder(ViewGroup parent, int type) {
        // Set once per holder at creation rather than on every bind, because holders are reused
        // across items.
        CommonViewHolder holder = (CommonViewHolder) super.onCreateDefViewHolder(parent, type);
        ((RatePriceTextView) holder.getView(R.id.tv_price)).setShowCoinCharacter(false);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder helper, Object obj) {
        CommonViewHolder commonViewHolder = (CommonViewHolder) helper;
        // Items are strings such as "BTC-KRW"; the first part is the coin and the second the
        // market.
        String str = (String) obj;
        List<String> split = StringsKt.split(str, new String[]{"-"}, false, 0);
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
            commonViewHolder.setText(R.id.tv_symbol_pair, spanTextBuilder.text);
        } else {
            // With other than two parts, the raw string is shown unstyled.
            commonViewHolder.setText(R.id.tv_symbol_pair, str);
        }
        RatePriceTextView ratePriceTextView = (RatePriceTextView) commonViewHolder.getView(R.id.tv_price);
        ChgFlickerLayout chgFlickerLayout = (ChgFlickerLayout) commonViewHolder.getView(R.id.chg_flick);
        TradeChgLabel tradeChgLabel = (TradeChgLabel) commonViewHolder.getView(R.id.label_btn_chg);
        LeverMultipleLabelView leverMultipleLabelView = (LeverMultipleLabelView) commonViewHolder.getView(R.id.label_lever_multiple);
        // Looked up again on every bind from the repository. For "BTC-KRW" the pair is (BTC, KRW).
        LiveData<TradeTicker> pairLiveData = this.tradeTickerRepository.getPairLiveData(new SymbolPair(split.get(0), split.get(1)));
        leverMultipleLabelView.setLiveTradeTicker(pairLiveData);
        // The unit rate is chosen by the market part, so "BTC-KRW" asks for the KRW rate.
        RateMapRepository rateMapRepository = this.fetchRateMapTask;
        ratePriceTextView.bind(pairLiveData, this.liveMarketName, rateMapRepository.getUnitRate(split.get(1)), this.liveLegalRate);
        // Both views get the full symbol string together with the same pair LiveData.
        chgFlickerLayout.bindSymbol(str, pairLiveData);
        tradeChgLabel.bind(str, pairLiveData);
        MainPlateMarkView mainPlateMarkView = (MainPlateMarkView) commonViewHolder.getView(R.id.tv_mark_main);
        // The mark's coin config is keyed by the coin part, the same key the search list uses.
        LiveData liveDataFor = this.fetchCoinConfigTask.liveDataFor(split.get(0));
        mainPlateMarkView.setLiveCoinConfig(liveDataFor);
    }
}
