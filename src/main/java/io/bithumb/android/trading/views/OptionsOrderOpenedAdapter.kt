/*
 * Shows opened options orders as rows of OpenedOptionsOrderView, each created in code by the view
 * holder factory. Every bind passes the row the shared number format, the order, and the market
 * details looked up by the name the name store currently holds.
 */
package io.bithumb.android.trading.views

import android.view.ViewGroup
import app.kline2.OptionMarketDataRepository
import app.web.navigation.trading.NameStore
import app.trading.options.NumberFormats
import app.option.ui.OpenedOptionsOrderView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.talriren.base.CommonAdapter
import com.github.talriren.base.CommonViewHolder
import io.bithumb.android.model.option.OptionsOrderBean
import io.bithumb.android.trading.R
import java.text.DecimalFormat

class OptionsOrderOpenedAdapter(
  private val optionMarketDetailsRepository: OptionMarketDataRepository,
  private val optionsTradeBaseAssetSelector: NameStore
) : CommonAdapter<OptionsOrderBean>(R.layout.list_item_opened_options_order) {

  /**
   * Created once and shared by every row; since it is a public var, assigning a new one affects
   * only rows bound afterwards.
   */
  var decimalFormat: DecimalFormat

  init {
    decimalFormat = NumberFormats.createFormat(2)
  }

  override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
    val view = OpenedOptionsOrderView(parent.context)
    return CommonViewHolder(view)
  }

  override fun convert(holder: CommonViewHolder, item: OptionsOrderBean) {

    // Overwrites the order's own name with the store's current name, which may be null; the
    // details lookup below falls back to an empty key in that case.
    item.optionName = optionsTradeBaseAssetSelector.getName()

    (holder.itemView as OpenedOptionsOrderView).bind(
      decimalFormat,
      item,
     optionMarketDetailsRepository.getOptionDetails(
        optionsTradeBaseAssetSelector.getName() ?: ""
      )
    )
  }
}
