/*
 * Shows a bottom sheet listing four depth values, each ten times the one before, and reports the
 * picked row through onDepthSelected. show dismisses any sheet still open, builds the rows from
 * position, and keeps the new sheet in depthDialog.
 */
package app.trading.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.trading.R
import java.math.BigDecimal
import kotlin.math.abs
import app.util.resolveThemeColor

class DepthSelector(val context: Context) {
    var depthDialog: BottomSheetDialog? = null
    var onDepthSelected: ((dex: Int, value: String) -> Unit)? = null

    /** The spot form's name for [onDepthSelected]. */
    var onSelected: ((dex: Int, value: String) -> Unit)?
        get() = onDepthSelected
        set(value) {
            onDepthSelected = value
        }

    fun show(position: Int, selectedValue: String) {
        depthDialog?.run {
            if (isShowing) dismiss()
        }

        val dialog = BottomSheetDialog(context, 0)
        dialog.setContentView(R.layout.bottomsheet_select_trade_depth)

        dialog.findViewById<View>(R.id.tv_cancel_look_select)!!.setOnClickListener { dialog.dismiss() }
        val layout = dialog.findViewById<View>(R.id.ll_select_trade_depth)!! as LinearLayout
        val inflater = LayoutInflater.from(context)

        // 음수 위치는 소수점 아래 자릿수를 뜻한다
        val origin = when {
            // Example: position 2 gives origin 100 and rows 100, 1000, 10000, 100000; position -2
            // gives 0.01 and rows 0.01, 0.1, 1, 10. The division is exact because the reciprocal
            // of a power of ten terminates.
            position >= 0 -> BigDecimal(10).pow(position)
            else -> BigDecimal.ONE.divide(BigDecimal(10).pow(abs(position)))
        }

        for (i in 0..3) {
            val item = inflater.inflate(R.layout.view_bottomsheet_row, layout, false) as TextView
            val value = origin * BigDecimal(10).pow(i)
            item.text = value.stripTrailingZeros().toPlainString()
            // Highlighting needs an exact match with the stripped plain text, so a selectedValue
            // of "0.10" or "1E+1" marks no row.
            if (selectedValue == item.text.toString()) {
                item.setTextColor(context.resolveThemeColor(R.attr.colorPrimary))
                item.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // The callback gets the row's precision (position + row index) and its value.
            item.setOnClickListener(ValueSelectClickListener(this, position, i, value, dialog))
            // Rows and dividers go in at even and odd indexes counting from 0, so they come before
            // any children the layout file already holds.
            layout.addView(item, i * 2)
            layout.addView(
                inflater.inflate(R.layout.view_divider_vertical, layout, false),
                i * 2 + 1
            )
        }

        // Dismissing the sheet by any route runs this listener and sets depthDialog back to null.
        dialog.setOnDismissListener { depthDialog = null }
        depthDialog = dialog
        dialog.show()
    }
}
