/*
 * Shows a bottom sheet listing chain names, one text row per ChainNameBean with a divider after
 * each; no row is marked as selected. Only one sheet is tracked at a time. A sheet still showing
 * is dismissed first, and the new one is stored in dialog before show(). Its dismiss listener sets
 * dialog back to null. Row clicks are handled by an OptionSelectClickListener built with this
 * picker, the list, the row index and the sheet.
 */
package app.assets.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.assets.R
import io.bithumb.android.model.remote.ChainNameBean

class ChainNamePickerDialog(private val context: Context) {
    var dialog: BottomSheetDialog? = null
        get() = field
        set(value) {
            field = value
        }

    @JvmField var listener: ((ChainNameBean) -> Unit)? = null

    fun showChainNames(chainNameBeans: List<ChainNameBean>) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        BottomSheetDialog(context).apply {
            setContentView(R.layout.bottomsheet_select_trade_ticker)
            val view = findViewById<View>(R.id.tv_cancel_look_select)
            // Both findViewById results are asserted non-null, so the layout must contain
            // tv_cancel_look_select and llyt_parent.
            view!!.setOnClickListener(DismissOnClickListener(this))
            val ltParent = findViewById<LinearLayout>(R.id.llyt_parent)!!
            val layoutInflater = LayoutInflater.from(this@ChainNamePickerDialog.context)
            for (index in chainNameBeans.indices) {
                val tv = layoutInflater.inflate(
                    R.layout.assets_trading_view_bottomsheet_row,
                    ltParent,
                    false
                ) as TextView
                // The row shows the bean's name exactly as given, with no string resource lookup.
                tv.text = chainNameBeans[index].name
                tv.setOnClickListener(OptionSelectClickListener(this@ChainNamePickerDialog, chainNameBeans, index, this))
                // Rows sit at even positions, each followed by its divider
                ltParent.addView(tv, 2 * index)
                if (index < chainNameBeans.size) {
                    val divider =
                        layoutInflater.inflate(R.layout.view_divider_vertical, ltParent, false)
                    // With two chains, rows go to 0 and 2 and dividers to 1 and 3, so the last row
                    // also gets a divider; views already in llyt_parent end up after the rows.
                    ltParent.addView(divider, 2 * index + 1)
                }
            }
            // Clears the reference however the sheet closes, including when a new call dismisses
            // it.
            setOnDismissListener { dialog = null }
            dialog = this
            show()
        }
    }
}
