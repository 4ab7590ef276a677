/*
 * Adapts saved favourite symbols into the same MarketTickerItemView rows as the ticker list, but
 * passes null in place of a ticker. Each row's figures therefore come only from the live pair data
 * looked up by its symbol pair. Config is looked up by the pair's first part, and the unit rate by
 * the favourite's market type.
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
import io.bithumb.android.model.remote.FavoriteSymbol
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.R

class FavoriteMarketsAdapter(
    private val tradeTickerRepository: TradeTickerRepository,
    private val fetchCoinConfigTask: CoinConfigCache,
    private val fetchRateMapTask: RateMapRepository,
    private val liveLegalRate: LiveData<CoinUnit>,
) : CommonAdapter<FavoriteSymbol>(R.layout.list_item_markets) {

    @JvmField var selectedSymbol: String? = null

    private val currencySymbol = AppPreferences.getFirstUnitLiveData()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val context = parent.context
        val itemView = MarketTickerItemView(context)
        return CommonViewHolder(itemView)
    }

    override fun convert(holder: CommonViewHolder, item: FavoriteSymbol) {
        // Built on every bind from coin type and market type; its symbol and first part feed the
        // row's key and the config lookup.
        val symbolPair = SymbolPair(item.coinType, item.marketType)
        (holder.itemView as MarketTickerItemView).bind(
            symbolPair.symbol, null,
            tradeTickerRepository.getPairLiveData(symbolPair),
            fetchCoinConfigTask.liveDataFor(symbolPair.first),
            currencySymbol,
            fetchRateMapTask.getUnitRate(item.marketType),
            liveLegalRate
        )

        // Matches only when selectedSymbol is in coin-market form, e.g. coin type A and market
        // type B compare against "A-B".
        holder.setGone(
            R.id.selected_background,
            selectedSymbol == ("${item.coinType}-${item.marketType}")
        )
    }
}
