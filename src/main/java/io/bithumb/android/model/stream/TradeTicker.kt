/*
 * Holds one ticker update that Gson fills from short JSON keys, and derives display values from
 * it. The split of the symbol into coin and market, the percent-change text, the leverage number
 * and text, and the volume text are each computed on first read and stored in private fields that
 * are never cleared. So s, s1, lev, vol and t should be set before those getters are read, or the
 * stored results stay stale.
 */
package io.bithumb.android.model.stream

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import common.ext.applyRounding
import com.google.gson.annotations.SerializedName

/**
 * 시세 변화(Trade Ticker) 모델
 *
 * @property close 종가
 * @property chg   변화율
 * @property low   저가
 * @property high  고가
 * @property vol   거래량
 * @property s symbol
 * @property s1 symbol, [s]가 null일 때 사용
 * @property t [vol]이 null일때 사용할 거래량
 * @property ver 버전
 * @property lev 레버리지 배수 (x)
 */
data class TradeTicker(
    @SerializedName("c")
    val close: String,
    @SerializedName("h")
    val high: String,
    @SerializedName("l")
    val low: String,
    @SerializedName("p")
    val chg: Double,
    @SerializedName("v")
    val volume: Float,
    val ver: Int
) {
    /**
     * These caches back the derived getters; coin and market fill each other's field, so one split
     * serves both.
     */
    private var _coin: String? = null
    private var _market: String? = null
    private var _chgString: String? = null
    private var _volString: String? = null
    private var _levString: String? = null
    private var _levInt: Int? = null

    var lev: String? = null

    @SerializedName("s")
    var s: String? = null

    @SerializedName("symbol")
    var s1: String? = null

    var t: String? = null

    /**
     * Falls back to t when no vol was set; volString formats whichever one results.
     */
    var vol: String? = null
        get() = field ?: t

    val coin: String
        get() = _coin ?: run {
            // Example: "BTC-KRW" or "BTC/KRW" gives coin BTC and market KRW; "A-B-C" splits into
            // three parts, fails the slash split too, and throws.
            val symbol = this.symbol
            val dashParts = symbol.split("-")
            if (dashParts.size == 2) {
                val newCoin = dashParts[0]
                _coin = newCoin
                _market = dashParts[1]
                newCoin
            } else {
                val slashParts = symbol.split("/")
                if (slashParts.size == 2) {
                    val newCoin = slashParts[0]
                    _coin = newCoin
                    _market = slashParts[1]
                    newCoin
                } else {
                    throw IllegalStateException("symbol format error")
                }
            }
        }

    val market: String
        get() = _market ?: run {
            val symbol = this.symbol
            val dashParts = this.symbol.split("-")
            if (dashParts.size == 2) {
                val newMarket = dashParts[1]
                _market = newMarket
                _coin = dashParts[0]
                newMarket
            } else {
                val slashParts = symbol.split("/")
                if (slashParts.size == 2) {
                    val newMarket = slashParts[1]
                    _market = newMarket
                    _coin = slashParts[0]
                    newMarket
                } else {
                    throw IllegalStateException("symbol format error")
                }
            }
        }

    val isChgPlus: Boolean
        get() = chg > 0

    val isChgMinus: Boolean
        get() = chg < 0

    val isChgNoChange: Boolean
        get() = chg == 0.0

    val chgString: String
        get() = _chgString ?: run {
            // The % pattern multiplies by 100, so chg 0.05 prints "5.00%" and then "+5.00%". A
            // negative chg keeps its own minus sign, and zero gets no sign.
            val pattern = if (abs(chg) >= 10) "#.##%" else "0.00%"
            val chgString = DecimalFormat(pattern).run {
                applyRounding()
                format(chg)
            }.let { chgStr ->
                if (isChgPlus) {
                    "+$chgStr"
                } else {
                    chgStr
                }
            }
            _chgString = chgString
            _chgString!!
        }

    val levInt: Int?
        get() = _levInt ?: run {
            // "10.7" becomes 10 because toInt truncates; a null or non-numeric lev gives null,
            // which is not stored, so it is parsed again on each read.
            val newValue = lev?.let { it.toDoubleOrNull() }?.toInt()
            _levInt = newValue
            _levInt
        }

    val levString: String?
        get() = _levString ?: run {
            // The return null exits the getter itself, so levString is null whenever levInt is; 10
            // gives "10x".
            val newValue = "${levInt ?: return null}x"
            _levString = newValue
            _levString
        }

    fun hasSymbol(): Boolean {
        return s != null || s1 != null
    }

    /**
     * s is preferred over s1, and the getter throws when both are null, so callers can check
     * hasSymbol first.
     */
    val symbol: String
        get() {
            return s ?: s1
            ?: throw IllegalStateException("The field corresponding to symbol was not found")
        }

    val volString: String
        get() = _volString ?: run {
            val newValue = DecimalFormat("0.0000").run {
                applyRounding()
                // Set after applyRounding so UP is the mode format uses: "1.23451" becomes
                // "1.2346".
                roundingMode = RoundingMode.UP
                val decimal = vol?.let { it.toBigDecimalOrNull() }
                // A null or unparseable vol shows "0" rather than a four-decimal zero.
                if (decimal == null) "0" else format(decimal)
            }
            _volString = newValue
            _volString!!
        }
}
