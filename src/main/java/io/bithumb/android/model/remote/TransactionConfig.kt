package io.bithumb.android.model.remote

/**
 * 거래 설정 정보
 *
 * spotConfig	    호가 설정 정보
 * coinConfig	    입출금 설정 정보
 * contractConfig	코인선물 설정 정보
 *
 * */
data class TransactionConfig(
    val coinConfig : List<CoinFeeConfig>,
    val contractConfig : List<ContractConfig>,
    val spotConfig : List<SpotConfig>,
)
