/*
 * Adapts a list of TradeTicker items into MarketTickerItemView rows. Each row gets the ticker plus
 * live data for its symbol pair, its coin's config, the preferred first unit, its market's unit
 * rate and the legal rate. onCreateDefViewHolder builds the row view in code rather than from the
 * layout id given to the base class. convert casts itemView back to that view type, so the two
 * methods must stay in step.
 */
package io.bithumb.android.trading.markets

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.base.config.AppPreferences
import app.kline2.TradeTickerRepository
import app.agreement.CoinConfigCache
import app.agreement.RateMapRepository
import app.favorite.markets.MarketTickerItemView
import com.github.talriren.base.CommonAdapter
import com.github.talriren.base.CommonViewHolder
import io.bithumb.android.model.remote.CoinUnit
import io.bithumb.android.model.stream.TradeTicker
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.R

class ChildMarketsAdapter(
    private val tradeTickerRepository: TradeTickerRepository,
    private val fetchCoinConfigTask: CoinConfigCache,
    private val fetchRateMapTask: RateMapRepository,
    private val liveLegalRate: LiveData<CoinUnit>,
) : CommonAdapter<TradeTicker>(R.layout.list_item_markets) {

    /**
     * Read only while a row is being bound, so a new value shows only after the rows are rebound.
     */
    @JvmField var selectedSymbol: String? = null

    private val currencySymbol = AppPreferences.getFirstUnitLiveData()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val context = parent.context
        val itemView = MarketTickerItemView(context)
        return CommonViewHolder(itemView)
    }

    override fun convert(holder: CommonViewHolder, item: TradeTicker) {
        (holder.itemView as MarketTickerItemView).bind(
            item.symbol, item,
            tradeTickerRepository.getPairLiveData(SymbolPair(item.symbol)),
            fetchCoinConfigTask.liveDataFor(item.coin),
            currencySymbol,
            fetchRateMapTask.getUnitRate(item.market),
            liveLegalRate
        )

        holder.setGone(R.id.selected_background, selectedSymbol == item.s)
    }
}
