/*
 * Lists payment methods, currencies and coins, each empty until assigned.
 */
package io.bithumb.android.model.remote

class FiatDealCoinAndCurrency {

    var method: List<String> = listOf()
    var currency: List<String> = listOf()
    var coin: List<CoinBean> = listOf()

    data class CoinBean(val fullName: String, val coin: String)
}
