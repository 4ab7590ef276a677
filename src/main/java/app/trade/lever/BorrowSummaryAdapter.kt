package app.trade.lever

import io.bithumb.android.model.remote.LeverAssetBorrowed
import io.bithumb.android.trading.lever.BorrowSummaryAdapterInitializer
import io.bithumb.android.trading.lever.`TradeLeverBorrowSummaryFragment$adapter$2$value$1`

/**
 * The borrow page's rows (LeverBorrowFragment builds them under this name): the row adapter of the
 * tree, `TradeLeverBorrowSummaryFragment$adapter$2$value$1`, formatting with the page's number format.
 */
@Suppress("FunctionName")
fun BorrowSummaryAdapter(fragment: LeverBorrowFragment, layoutResId: Int, data: List<LeverAssetBorrowed>?): com.github.talriren.base.CommonAdapter<LeverAssetBorrowed> =
    `TradeLeverBorrowSummaryFragment$adapter$2$value$1`(BorrowSummaryAdapterInitializer(fragment), layoutResId, data)
