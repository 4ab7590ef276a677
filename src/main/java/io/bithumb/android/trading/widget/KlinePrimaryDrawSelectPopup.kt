/*
 * Offers every KLinePrimaryDraw value in a five-column grid so the user can choose what the
 * chart's main area draws. The base popup calls onCreateContentView during its own construction,
 * and that call stores the recycler view before init attaches the adapter to it. The grid opens
 * with the value the selector reads highlighted. Tapping a cell moves the selection, and the
 * selection callback saves that constant's name under "kline_primary_draw" in the selector's
 * preferences and dismisses the popup.
 */
package io.bithumb.android.trading.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.KLinePrimaryDrawSelector
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.model.KLinePrimaryDraw
import io.bithumb.android.trading.R
import razerdp.basepopup.BasePopupWindow

class KlinePrimaryDrawSelectPopup(context: Context,private val klinePrimaryDrawSelector: KLinePrimaryDrawSelector):
    BasePopupWindow(context) {
    /**
     * Assigned inside onCreateContentView while the base constructor runs; any access before that
     * throws.
     */
    lateinit var recyclerView: RecyclerView

    init {
        val data = KLinePrimaryDraw.values().toMutableList()
        val adapter = KlinePrimaryDrawAdapter(data,R.layout.grid_item_kline_option_select,data)
        // Runs before onSelectionChangedListener is set below, so restoring the saved choice never
        // triggers a save or a dismiss.
        adapter.selectItem(klinePrimaryDrawSelector.readPrimaryDraw(),false)
        adapter.setOnItemClickListener(KlinePrimaryDrawItemClickListener(adapter))
        adapter.onSelectionChangedListener = object : SelectionCommonAdapter.OnSelectionChangedListener{
            override fun onSelectionChanged(selectionAdapter: SelectionCommonAdapter<*>, viewType: Int?, position: Int) {
                val item = adapter.getItem(position)
                if (item != null) {
                    // Writes the enum name with apply, which returns before the write reaches
                    // disk, then closes the popup.
                    klinePrimaryDrawSelector.preferences.edit().putString("kline_primary_draw",item.name).apply()
                    dismiss()
                }
            }

        }
        recyclerView.adapter = adapter
        setBackground(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateContentView(): View {
        val recyclerView = createPopupById(R.layout.popup_kline_time_range_select) as RecyclerView
        this@KlinePrimaryDrawSelectPopup.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context,5)
        return recyclerView
    }


    class KlinePrimaryDrawItemClickListener(private val adapter: KlinePrimaryDrawAdapter):OnItemClickListener{
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Uses the adapter given at construction and ignores the callback's adapter argument.
            this.adapter.selectPosition(position,true)
        }

    }

    class KlinePrimaryDrawAdapter(
        private val list: List<KLinePrimaryDraw>,
        resId:Int, data:MutableList<KLinePrimaryDraw>):
        SelectionCommonAdapter<KLinePrimaryDraw>(resId,data){
        override fun convert(helper: CommonViewHolder, item: KLinePrimaryDraw, selected: Boolean) {
            // NONE is labelled with the close string resource rather than its constant name.
            if (item!=KLinePrimaryDraw.NONE){
                helper.setText(R.id.tv_kline_time_range,item.name)
            }else{
                helper.setText(R.id.tv_kline_time_range,R.string.state_close)
            }
            helper.itemView.setSelected(selected)
            helper.setGone(R.id.iv_kline_option_check,selected)
            helper.setViewSelected(R.id.tv_kline_time_range,selected)

        }
    }
}
