/*
 * Each showAtAnchor call builds a new dropdown: a vertical LinearLayout of two TextView rows
 * inside a PopupWindow. The window is sized by the width stored earlier and placed below the
 * anchor. The menu's width and popupConfig are read only at that moment, so they must be set
 * before showAtAnchor to take effect. dismiss acts on the window from the most recent
 * showAtAnchor.
 */
package io.bithumb.android.trading.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.util.dp2px
import app.util.resolveColorAttr
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.trading.R

/**
 * The spot form's order-type menu (limit or market) shown under the type field; the current type
 * is bold, and picking one reports it through [onDelegateTypeSelected] and closes the menu.
 */
class TradeSelectDelegateTypePopup(private val context: Context, private val selected: TradeDelegateType) {

    /** What the menu looks like: its background. */
    class PopupConfig {
        /**
         * Read once per showAtAnchor and passed straight to the window; null gives it no
         * background drawable.
         */
        var backgroundDrawable: Drawable? = null
    }

    val popupConfig = PopupConfig()
    var onDelegateTypeSelected: ((TradeDelegateType) -> Unit)? = null
    /**
     * WRAP_CONTENT until setPopupWidth stores a pixel width; a change affects only later
     * showAtAnchor calls.
     */
    private var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var window: PopupWindow? = null

    fun setPopupWidth(width: Int) {
        this.width = width
    }

    fun showAtAnchor(anchor: View) {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The fourth argument makes the window focusable, so it takes focus while shown.
        val popup = PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 12 dp converted to pixels, used as equal padding on all four sides of each row.
        val padding = dp2px(context, 12f)
        for (type in listOf(TradeDelegateType.LIMIT, TradeDelegateType.MARKET)) {
            val item = TextView(context)
            item.setText(type.stringRes)
            item.setPadding(padding, padding, padding, padding)
            if (type == selected) {
                item.setTextColor(resolveColorAttr(context, R.attr.colorPrimary))
                item.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // Each listener captures its own row's type; the callback runs before the window
            // closes, and a null onDelegateTypeSelected still closes the menu without reporting
            // anything.
            item.setOnClickListener {
                onDelegateTypeSelected?.invoke(type)
                popup.dismiss()
            }
            list.addView(item)
        }
        popup.setBackgroundDrawable(popupConfig.backgroundDrawable)
        popup.isOutsideTouchable = true
        // Kept so dismiss() can close it from outside; each showAtAnchor replaces it.
        window = popup
        popup.showAsDropDown(anchor)
    }

    fun dismiss() {
        window?.dismiss()
    }
}
