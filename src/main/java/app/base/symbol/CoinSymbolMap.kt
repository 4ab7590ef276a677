package app.base.symbol

/**
 * The symbol of each display currency (the preferred unit of AppPreferences), which the asset
 * screens put in front of a total that is not known yet ("≈ $ --"). An unknown unit gives null.
 */
object CoinSymbolMap {
    @JvmField
    val map: Map<String, String> = mapOf(
        "USD" to "$", "KRW" to "₩", "CNY" to "¥", "JPY" to "¥", "EUR" to "€", "GBP" to "£",
        "HKD" to "HK$", "TWD" to "NT$", "SGD" to "S$", "AUD" to "A$", "CAD" to "C$", "RUB" to "₽",
        "VND" to "₫", "THB" to "฿", "IDR" to "Rp", "INR" to "₹", "PHP" to "₱", "TRY" to "₺",
        "BTC" to "₿"
    )

    @JvmStatic
    val symbols: Map<String, String>
        get() = map
}
