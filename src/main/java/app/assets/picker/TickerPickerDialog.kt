/*
 * Shows a bottom sheet listing trade tickers, one text row per TradeTicker followed by a divider,
 * with no current selection highlighted. Only one sheet is tracked at a time. A sheet still
 * showing is dismissed before the new one is built, and the new sheet is kept in dialog until its
 * dismiss listener clears it. Row clicks go to an OptionClickListener that receives this picker,
 * the ticker list, the row index and the sheet.
 */
package app.assets.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.assets.R
import io.bithumb.android.model.stream.TradeTicker

class TickerPickerDialog(private val context: Context) {
    var dialog: BottomSheetDialog? = null
        get() = field
        set(value) {
            field = value
        }

    @JvmField var listener: ((TradeTicker) -> Unit)? = null

    fun showTickers(tickers: List<TradeTicker>) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        BottomSheetDialog(context).apply {
            setContentView(R.layout.bottomsheet_select_trade_ticker)
            val view = findViewById<View>(R.id.tv_cancel_look_select)
            // The !! assertions mean a layout without tv_cancel_look_select or llyt_parent makes
            // this call throw NullPointerException.
            view!!.setOnClickListener(DismissOnClickListener(this))
            val ltParent = findViewById<LinearLayout>(R.id.llyt_parent)!!
            val layoutInflater = LayoutInflater.from(this@TickerPickerDialog.context)
            for (index in tickers.indices) {
                val tv = layoutInflater.inflate(
                    R.layout.assets_trading_view_bottomsheet_row,
                    ltParent,
                    false
                ) as TextView
                tv.text = tickers[index].s
                // The listener gets the whole list plus the index rather than the ticker itself.
                tv.setOnClickListener(OptionClickListener(this@TickerPickerDialog, tickers, index, this))
                // Rows sit at even positions, each followed by its divider
                ltParent.addView(tv, 2 * index)
                if (index != tickers.size) {
                    val divider =
                        layoutInflater.inflate(R.layout.view_divider_vertical, ltParent, false)
                    // For four tickers, rows land at 0, 2, 4 and 6 and dividers at 1, 3, 5 and 7;
                    // children already in llyt_parent follow them.
                    ltParent.addView(divider, 2 * index + 1)
                }
            }
            setOnDismissListener { dialog = null }
            // Set before show() so the next call can dismiss this sheet if it is still open.
            dialog = this
            show()
        }
    }
}
