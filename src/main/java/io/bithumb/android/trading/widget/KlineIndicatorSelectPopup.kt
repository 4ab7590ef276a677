/*
 * Pops up a five-column grid of every KLineIndicator value so the user can pick which indicator to
 * draw. The grid is created in onCreateContentView, which the base popup calls while it is being
 * constructed, so by the time init runs the recycler view exists and can take the adapter. The
 * adapter starts on the indicator read from the selector. A click selects that cell, and the
 * selection callback stores the enum name under "kline_indicator" in the selector's preferences
 * and closes the popup.
 */
package io.bithumb.android.trading.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.KLineIndicatorSelector
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.model.KLineIndicator
import io.bithumb.android.trading.R
import razerdp.basepopup.BasePopupWindow

class KlineIndicatorSelectPopup(context: Context, private val klineIndicatorSelector: KLineIndicatorSelector):
    BasePopupWindow(context) {
    /**
     * Set by onCreateContentView during the base constructor; reading it before that throws
     * because it is lateinit.
     */
    lateinit var recyclerView: RecyclerView

    init {
        val data = KLineIndicator.values().toMutableList()
        val adapter = KlineIndicatorAdapter(data,R.layout.grid_item_kline_option_select,data)
        // The selection listener is attached only after this call, so marking the stored indicator
        // here cannot write preferences or dismiss the popup.
        adapter.selectItem(klineIndicatorSelector.readIndicator(),false)
        adapter.setOnItemClickListener(KlineIndicatorItemClickListener(adapter))
        adapter.onSelectionChangedListener = object : SelectionCommonAdapter.OnSelectionChangedListener{
            override fun onSelectionChanged(selectionAdapter: SelectionCommonAdapter<*>, viewType: Int?, position: Int) {
                val item = adapter.getItem(position)
                if (item != null) {
                    // Persists the constant's name; apply commits asynchronously, and the popup
                    // closes right after without waiting for it.
                    klineIndicatorSelector.preferences.edit().putString("kline_indicator",item.name).apply()
                    dismiss()
                }
            }

        }
        recyclerView.adapter = adapter
        setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateContentView(): View {
        val recyclerView = createPopupById(R.layout.popup_kline_time_range_select) as RecyclerView
        this@KlineIndicatorSelectPopup.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,5)
        return recyclerView
    }


    class KlineIndicatorItemClickListener(private val adapter: KlineIndicatorAdapter):OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Forwards the clicked position to the adapter this listener was built with, not the
            // adapter the callback passes in.
            this.adapter.selectPosition(position,true)
        }

    }

    class KlineIndicatorAdapter(
        private val list: List<KLineIndicator>,
        resId:Int, data:MutableList<KLineIndicator>):
        SelectionCommonAdapter<KLineIndicator>(resId,data){
        override fun convert(helper: CommonViewHolder, item: KLineIndicator, selected: Boolean) {
            // NONE shows the localized close label instead of its constant name; every other value
            // shows its name as is.
            if (item!=KLineIndicator.NONE){
                helper.setText(R.id.tv_kline_time_range,item.name)
            }else{
                helper.setText(R.id.tv_kline_time_range,R.string.state_close)
            }
            helper.setGone(R.id.iv_kline_option_check,selected)
            helper.itemView.setSelected(selected)
            helper.setViewSelected(R.id.tv_kline_time_range,selected)
        }
    }
}
