/*
 * Holds one coin's lending detail, with amounts as strings and a numeric rate, and derives a
 * percent label from that rate.
 */
package io.bithumb.android.model.remote

import java.text.DecimalFormat
import kotlin.math.abs

import common.ext.applyRounding

/**
 * 렌딩 자산 대여 상세
 * */
data class LeverAssetBorrowedDetail(
    val available: String, // 약정후 잔고
    val borrowed: String, // 대출원리금
    val coin: String, // 화폐
    val coinFull: String, // 화폐 전체명
    val frozen: String, // 동결잔고
    val interest: String, // 이자
    val maxTransferAvailable: String, // 성공 전환 가능
    val rate: Double, // 담보률
    val total: String, // 차용금액
) {
    val rateString: String
        get() {
            // The percent pattern multiplies by 100: a rate of 12.3456 (absolute value at least
            // 10) uses #.##% and gives 1234.56%, while 0.05 uses 0.000% and gives 5.000%.
            val resultString = if (abs(rate) >= 10) DecimalFormat("#.##%")
            else DecimalFormat("0.000%")
            resultString.applyRounding()
            val rateString = resultString.format(rate)
            val rateFormatTemp = DecimalFormat("0.000%")
            rateFormatTemp.applyRounding()
            val rateStringTemp = rateFormatTemp.format(rate)
            return rateString
        }
}
