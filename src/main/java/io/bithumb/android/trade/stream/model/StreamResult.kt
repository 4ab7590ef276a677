/*
 * Wraps one decoded stream message (code, JSON payload, topic, timestamp) and turns its payload
 * into typed ticker, option, trade or order book models. Each is-property tests the topic string,
 * and for tickers and order books also the JSON shape; the matching to-method then parses data
 * with the shared Gson instance. The ticker, trade and order book converters return null when
 * topic or shape does not match. A code of "00006" is turned into a boolean on both the trade
 * wrapper and the order book's isAll.
 */
package io.bithumb.android.trade.stream.model

import app.trading.watcher.SharedLock

import io.bithumb.android.model.option.OptionUnderlyBaseMarketData
import io.bithumb.android.model.stream.MarketTrade
import io.bithumb.android.model.stream.MarketTradesWrapper
import io.bithumb.android.model.stream.OptionConfig
import io.bithumb.android.model.stream.TradeTicker

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap


data class StreamResult(
        val code: String,
        val data: JsonElement? = null,
        val msg: String? = null,
        val topic: String? = null,
        val timestamp: Long? = null
) {


    ///////////////////////////////////////////////////////////////////////////
    // TICKER
    ///////////////////////////////////////////////////////////////////////////

    /**
     * TICKER 데이터가 한개만(객체로) 오는 경우
     */
    val isSingleTradeTicker get() = topic == "TICKER" && data is JsonObject
    val isTradeTickers get() = topic == "TICKER" && data is JsonArray

    val isFlashOptionConfig get() =  topic == "CBBC_CONTRACT_CONFIG"
    val isFlashOptionUnderlyMarketData get() = topic == "CBBC_BASE_ASSET"

    fun toSingleTradeTicker(): TradeTicker? {
        return if (isSingleTradeTicker) SharedLock.Gson.fromJson(data, TradeTicker::class.java)
        else null
    }

    /**
     * Unlike the ticker converters this checks no topic and parses whatever data holds, so a test
     * of isFlashOptionConfig belongs before the call; the message timestamp is copied onto the
     * result.
     */
    fun toSingleOptionConfig(): OptionConfig {
        return SharedLock.Gson.fromJson(data, OptionConfig::class.java).apply {
            this.timestamp = this@StreamResult.timestamp
        }
    }

    /**
     * Also unchecked: it pairs with isFlashOptionUnderlyMarketData, and it too stamps the parsed
     * object with the message timestamp.
     */
    fun toSingleOptionTradeTicker():OptionUnderlyBaseMarketData{
        return SharedLock.Gson.fromJson(data, OptionUnderlyBaseMarketData::class.java).apply {
            timestamp  = this@StreamResult.timestamp
        }
    }

    fun toTradeTickers(): List<TradeTicker>? {
        if (isTradeTickers) {
            return (data as JsonArray).mapNotNull {
                val item = SharedLock.Gson.fromJson(it, TradeTicker::class.java)
                // Elements whose parsed ticker has no symbol are dropped, so the list can be
                // shorter than the array or empty.
                if (item.hasSymbol()) item else null
            }
        }
        return null
    }
    ///////////////////////////////////////////////////////////////////////////
    // TRADES
    ///////////////////////////////////////////////////////////////////////////

    val isMarketTrade get() = topic == "TRADE"

    //거래 내역을 첫 번째 심볼 기준으로 MarketTradesWrapper 로 묶는다
    fun toMarketTrades(): MarketTradesWrapper? {
        if (isMarketTrade && data != null) {
            if (data is JsonArray) {
                val itemSymbol = mutableListOf<MarketTrade>()
                var target: String? = null
                // Only trades with the same symbol as the first parsed trade are kept; an array
                // with symbols A, B, A yields a wrapper for A holding two trades.
                for (item in data) {
                    val tr = SharedLock.Gson.fromJson(item, MarketTrade::class.java)
                    if (target == null || target == tr.symbol) {  //초기
                        target = tr.symbol
                        itemSymbol.add(tr)
                    }
                }
                // An empty array leaves target null, so the method falls through to return null.
                if (target != null) return MarketTradesWrapper(target, itemSymbol, code == "00006")
            } else if (data is JsonObject) {
                val tr = SharedLock.Gson.fromJson(data, MarketTrade::class.java)
                // A lone JSON object becomes a wrapper with a single trade.
                return MarketTradesWrapper(tr.symbol, listOf(tr), code == "00006")
            }
        }
        return null
    }

    ///////////////////////////////////////////////////////////////////////////
    // ORDER BOOK
    ///////////////////////////////////////////////////////////////////////////
    val isOrderBook get() = topic == "ORDERBOOK"

    fun toOrderBook(): OrderBook? {
        return if (isOrderBook && data is JsonObject) {
            val orderBook = SharedLock.Gson.fromJson(data, OrderBookConverter::class.java)
            OrderBook(
                    bids = ConcurrentHashMap<BigDecimal, BigDecimal>().apply {
                        orderBook.buys.forEach {
                            // Each level is read as [price, quantity]; strings that do not parse
                            // become zero, and a repeated price overwrites the earlier quantity.
                            // BigDecimal keys compare by scale, so "1.0" and "1.00" are separate
                            // entries.
                            val d = it[1].toBigDecimalOrNull() ?: BigDecimal.ZERO
                            val p = it[0].toBigDecimalOrNull() ?: BigDecimal.ZERO
                            this[p] = d
                        }
                    },
                    asks = ConcurrentHashMap<BigDecimal, BigDecimal>().apply {
                        orderBook.sells.forEach {
                            val d = it[1].toBigDecimalOrNull() ?: BigDecimal.ZERO
                            val p = it[0].toBigDecimalOrNull() ?: BigDecimal.ZERO
                            this[p] = d
                        }
                    },
                    symbol = orderBook.symbol,
                    ver = orderBook.ver.toLongOrNull() ?: 0,
                    isAll = code == "00006"
            )
        } else null
    }
}
