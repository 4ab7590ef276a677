/*
 * A popup that shows a vertical list of strings and reports the row the user picks. Each row is a
 * SelectItemView 40dp high, checked according to isBinding. Tapping the row that is already
 * selected just dismisses the popup. Tapping any other row selects it, which fires the selection
 * listener; the listener passes the position to onItemSelected and then dismisses.
 */
package io.bithumb.android.common.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.common.R
import razerdp.basepopup.BasePopupWindow
import app.util.dp2px
/**
 * 一般选择器
 *
 * @param context 上下文
 * @param items 选项列表
 * @param selectedIndex 初始选择项
 * @param onItemSelected 选择完成事件
 */

class ItemsSelectorPopup(
    context: Context,
    val items: List<String>,
    private val selectedIndex: Int?,
    private val onItemSelected: ((Int) -> Unit)?
) : BasePopupWindow(context) {
    /**
     * Read when each row view is created, not when rows are rebound, so rows that already exist
     * keep the value they were built with.
     */
    var showCheckIcon = true

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_items_selector)
    }

    init {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = object : SelectionCommonAdapter<String>(items) {
                override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                    return CommonViewHolder(SelectItemView(parent.context, null).apply {
                        showCheckIcon = this@ItemsSelectorPopup.showCheckIcon
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            context.dp2px(40F)
                        )
                    })
                }

                override fun convert(holder: CommonViewHolder, item: String, isBinding: Boolean) {
                    (holder.itemView as SelectItemView).apply {
                        title = item
                        isChecked = isBinding
                        // The divider is hidden only on the last row: with itemCount 5, position 4
                        // hides it and positions 0 to 3 show it.
                        setDividerVisibility(holder.layoutPosition != itemCount - 1)
                    }
                }
            }.apply {
                // A null or negative selectedIndex leaves nothing selected. The initial selection
                // is applied before onSelectionChangedListener is assigned, so it neither calls
                // onItemSelected nor dismisses the popup.
                selectedIndex?.let {
                    if (it >= 0) {
                        selectPosition(it, true)
                    }
                }
                // item的点击
                setOnItemClickListener { _, _, position ->
                    if (position == selectedPosition) {
                        // Re-tapping the current choice does not report it again.
                        this@ItemsSelectorPopup.dismiss()
                    } else {
                        selectPosition(position, true)
                    }
                }
                // 选中项变化的回调
                onSelectionChangedListener = object : SelectionCommonAdapter.OnSelectionChangedListener {
                    // selectionItem is ignored; only the position goes to the caller.
                    override fun onSelectionChanged(adapter: SelectionCommonAdapter<*>, selectionItem: Int?, position: Int) {
                        onItemSelected?.invoke(position)
                        this@ItemsSelectorPopup.dismiss()
                    }
                }
            }
        }
    }
}
