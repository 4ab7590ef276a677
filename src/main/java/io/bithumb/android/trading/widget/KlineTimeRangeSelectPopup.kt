/*
 * Lets the user choose a KlineType time range from a five-column grid of all values.
 * onCreateContentView builds the recycler view during the base popup's constructor, which is why
 * init can set the adapter directly. The grid opens on the type the selector reads. A tap selects
 * that cell, and the selection callback hands the chosen type to the selector's saveType before
 * closing the popup, rather than writing preferences itself.
 */
package io.bithumb.android.trading.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.KlineTypeSelector
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.model.KlineType
import io.bithumb.android.trading.R
import razerdp.basepopup.BasePopupWindow

class KlineTimeRangeSelectPopup(context: Context,private val klineTypeSelector: KlineTypeSelector):
    BasePopupWindow(context) {
    /**
     * Filled in by onCreateContentView before init runs; touching it earlier throws.
     */
    lateinit var recyclerView: RecyclerView

    init {
        val data = KlineType.values().toMutableList()
        val adapter = KlineTimeRangeAdapter(data,R.layout.grid_item_kline_option_select,data)
        // The listener that saves and dismisses is assigned only after this, so the initial
        // selection does neither.
        adapter.selectItem(klineTypeSelector.readType(),false)
        adapter.setOnItemClickListener(KlineTimeRangeItemClickListener(adapter))
        adapter.onSelectionChangedListener = object :SelectionCommonAdapter.OnSelectionChangedListener{
            override fun onSelectionChanged(selectionAdapter: SelectionCommonAdapter<*>, viewType: Int?, position: Int) {
               val item = adapter.getItem(position)
                if (item != null) {
                    // Saving goes through the selector, so how the type is stored is decided
                    // there, not here.
                    klineTypeSelector.saveType(item)
                    dismiss()
                }
            }

        }
        recyclerView.adapter = adapter
        setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateContentView(): View {
        val recyclerView = createPopupById(R.layout.popup_kline_time_range_select) as RecyclerView
        this@KlineTimeRangeSelectPopup.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,5)
        return recyclerView
    }


    class KlineTimeRangeItemClickListener(private val adapter: KlineTimeRangeAdapter):OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Sends the tapped position to the adapter held by this listener, ignoring the one
            // passed in.
            this.adapter.selectPosition(position,true)
        }

    }

    class KlineTimeRangeAdapter(private val list: List<KlineType>, resId:Int, data:MutableList<KlineType>):SelectionCommonAdapter<KlineType>(resId,data){
        override fun convert(helper: CommonViewHolder, item: KlineType, selected: Boolean) {
            // Every type has its own string resource for the label, so there is no special NONE
            // case here.
            helper.setText(R.id.tv_kline_time_range,item.stringRes)
            helper.itemView.setSelected(selected)
            helper.setGone(R.id.iv_kline_option_check,selected)
            helper.setViewSelected(R.id.tv_kline_time_range,selected)
        }
    }
}
