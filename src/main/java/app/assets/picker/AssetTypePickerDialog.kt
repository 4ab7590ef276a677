/*
 * Shows a bottom sheet listing asset types, one text row per type with a divider after each, and
 * highlights the row that matches the current type. Only the latest sheet is kept in dialog. A new
 * call first dismisses a sheet that is still showing. The new sheet is stored before show(), and
 * its dismiss listener sets the field back to null. Each row's click goes to a
 * SelectOptionClickListener built with this picker, the list, the row index and the sheet.
 */
package app.assets.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.assets.R
import io.bithumb.android.model.AssetType

class AssetTypePickerDialog(private val context: Context) {
    var dialog: BottomSheetDialog? = null
        get() = field
        set(value) {
            field = value
        }

    @JvmField var listener: ((AssetType) -> Unit)? = null

    fun showAssetTypes(assetTypes: List<AssetType>, assetType: AssetType?) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        BottomSheetDialog(context).apply {
            setContentView(R.layout.bottomsheet_select_trade_ticker)
            // The !! assertions here and on llyt_parent require bottomsheet_select_trade_ticker to
            // contain both ids; otherwise showing throws NullPointerException.
            val view = findViewById<View>(R.id.tv_cancel_look_select)
            view!!.setOnClickListener(DismissOnClickListener(this))
            val ltParent = findViewById<LinearLayout>(R.id.llyt_parent)!!
            val layoutInflater = LayoutInflater.from(this@AssetTypePickerDialog.context)
            for (index in assetTypes.indices) {
                val tv = layoutInflater.inflate(
                    R.layout.assets_trading_view_bottomsheet_row,
                    ltParent,
                    false
                ) as TextView
                // language is passed to getString, so it must be a string resource id, and the row
                // shows that localized text.
                tv.text = this@AssetTypePickerDialog.context.getString(assetTypes[index].language)
                // Matching is by language id rather than identity: with a null assetType no row is
                // highlighted, and types sharing an id would all be highlighted.
                if (assetType?.language == assetTypes[index].language) {
                    tv.setTextColor(app.util.resolveColorAttr(this@AssetTypePickerDialog.context, R.attr.colorPrimary))
                    tv.paint.isFakeBoldText = true
                }
                tv.setOnClickListener(SelectOptionClickListener(this@AssetTypePickerDialog, assetTypes, index, this))
                // Rows sit at even positions, each followed by its divider
                ltParent.addView(tv, 2 * index)
                if (index != assetTypes.size) {
                    val divider =
                        layoutInflater.inflate(R.layout.view_divider_vertical, ltParent, false)
                    // For three types, rows land at 0, 2 and 4 and dividers at 1, 3 and 5;
                    // anything the layout already holds in llyt_parent is pushed after them.
                    ltParent.addView(divider, 2 * index + 1)
                }
            }
            setOnDismissListener { dialog = null }
            // Stored before show() so that a later call can find this sheet and dismiss it.
            dialog = this
            show()
        }
    }
}
