package home.ticker.list

import com.chad.library.adapter.base.entity.MultiItemEntity
import io.bithumb.android.model.stream.TradeTicker

/**
 * One row of the grouped ticker list of the search screen: a section header (the first letter of
 * the symbols below it, item type 1) or a ticker (item type 0).
 */
class MarketListItem private constructor(
    @JvmField val section: String?,
    @JvmField val tradeTicker: TradeTicker?,
) : MultiItemEntity {
    constructor(section: String) : this(section, null)

    constructor(tradeTicker: TradeTicker) : this(null, tradeTicker)

    override val itemType: Int
        get() = if (tradeTicker == null) 1 else 0
}
