/*
 * Shows a list of text chips whose selection is a multi-select set held in selectedItems. A click
 * toggles the tapped item in that set, reports the set to selectionListener and rebinds every row
 * so convert redraws each chip's selected state.
 */
package io.bithumb.android.trading.markets

import android.view.ViewGroup
import android.widget.TextView
import com.github.talriren.base.CommonAdapter
import com.github.talriren.base.CommonViewHolder
import io.bithumb.android.trading.R

class FilterMarketsAdapter(items: List<String>?) :
    CommonAdapter<String>(R.layout.list_item_filter_markets, items) {

    // the first item starts out selected
    @JvmField val selectedItems = arrayListOf<String>().apply {
        items?.firstOrNull()?.let { add(it) }
    }

    /**
     * Fixed at construction from the list passed in then; later changes to the adapter's data
     * don't update it.
     */
    @JvmField val hasItems = !items.isNullOrEmpty()

    @JvmField var selectionListener: ((List<String>) -> Unit)? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            (itemView as TextView).setOnClickListener {
                // The tag is written in convert, so a click on a view that was never bound is
                // ignored.
                val item = (it.tag as? String) ?: return@setOnClickListener
                val index = selectedItems.indexOf(item)
                if (index != -1) {
                    selectedItems.removeAt(index)
                } else {
                    selectedItems.add(item)
                }
                // The listener gets the adapter's own list, not a copy, and that list may be empty
                // after the last selected item is tapped again.
                selectionListener?.invoke(selectedItems)
                notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: CommonViewHolder, item: String) {
        val itemView = holder.itemView as TextView
        itemView.text = item
        itemView.tag = item
        itemView.isSelected = selectedItems.contains(item)
    }
}
