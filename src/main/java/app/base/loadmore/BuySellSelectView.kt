/*
 * Inflates a buy/sell layout into itself and recolours the children of that layout's first child
 * according to state. State 0 splits the colours, 1 paints every child in the buy colour and 2
 * paints every child in the sell colour. Any other value repaints nothing but is still stored.
 */
package app.base.loadmore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import app.util.resolveColorAttr
import io.bithumb.android.common.R

class BuySellSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    var state: Int = 0
        set(value) {
            when (value) {
                // The first two children get buyColor and the rest get sellColor. With four
                // children, indexes 0 and 1 are buy and 2 and 3 are sell.
                0 -> {
                    (getChildAt(0) as ViewGroup).forEachIndexed { index: Int, view: View ->
                        view.setBackgroundColor(if (index < 2) buyColor else sellColor)
                    }
                }
                1 -> {
                    (getChildAt(0) as ViewGroup).forEach {
                        it.setBackgroundColor(buyColor)
                    }
                }
                2 -> {
                    (getChildAt(0) as ViewGroup).forEach {
                        it.setBackgroundColor(sellColor)
                    }
                }
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_buy_sell_look_select, this, true)
        // Gives wrap-content params only while none are set. Params that a parent supplies later
        // through addView replace them.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Both colours are resolved once from the view's theme, and every later state change reuses
     * them.
     */
    private val buyColor: Int = resolveColorAttr(context, R.attr.colorBuy)
    private val sellColor: Int = resolveColorAttr(context, R.attr.colorSell)
}
