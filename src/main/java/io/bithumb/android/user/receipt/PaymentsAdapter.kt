/*
 * Binds PaymentStatus items to SettingRowLayout rows, titling each by its numeric type and setting
 * its switch from isOpen. Every new holder gets a shared touch listener on the switch. It also
 * stores the switch in the tag of fl_payment, the view registered for child clicks, so a click
 * handler can reach the switch from the clicked view.
 */
package io.bithumb.android.user.receipt

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.github.talriren.base.CommonAdapter
import com.github.talriren.base.CommonViewHolder
import io.bithumb.android.common.widget.SettingRowLayout
import io.bithumb.android.model.remote.PaymentStatus
import io.bithumb.android.user.R

class PaymentsAdapter : CommonAdapter<PaymentStatus>(R.layout.list_item_payment) {

    init {
        addChildClickViewIds(R.id.fl_payment)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).also {
            val listener = TouchMoveListener
            val sw = it.getView<View>(R.id.sw_payment)
            sw.setOnTouchListener(listener)
            it.getView<View>(R.id.fl_payment).tag = sw
        }
    }

    override fun convert(helper: CommonViewHolder, item: PaymentStatus) {
        val holder = helper
        val view = holder.itemView as SettingRowLayout
        with(context) {
            when (item.type) {
                // Only types 1 to 3 set a title; any other type leaves whatever title the recycled
                // row already had.
                1 -> view.setTitle(getString(R.string.title_bank_card))
                2 -> view.setTitle(getString(R.string.title_alipay))
                3 -> view.setTitle(getString(R.string.title_wechat))
            }
        }
        holder.getViewOrNull<CompoundButton>(R.id.sw_payment)?.apply {
            setChecked(item.isOpen())
        }
    }

    private object TouchMoveListener : View.OnTouchListener {
        override fun onTouch(v: View, ev: MotionEvent): Boolean {
            // Consuming only move events stops drags from reaching the switch, while down and up
            // events still do.
            return ev.actionMasked == MotionEvent.ACTION_MOVE
        }
    }
}
