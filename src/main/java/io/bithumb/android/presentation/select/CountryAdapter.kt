/*
 * Binds each CountryInfo to a SelectItemView row: the title shows the country name followed by its
 * area code in parentheses, and the check mark follows the isSelected flag that the base adapter
 * passes to convert.
 */
package io.bithumb.android.presentation.select

import android.view.ViewGroup

import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter

import io.bithumb.android.common.widget.SelectItemView
import io.bithumb.android.model.remote.CountryInfo

class CountryAdapter(data: List<CountryInfo>?) : SelectionCommonAdapter<CountryInfo>(data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(SelectItemView(parent.context, null))
    }

    override fun convert(helper: CommonViewHolder, item: CountryInfo, isSelected: Boolean) {
        (helper.itemView as SelectItemView).apply {
            // A name "Chile" with area code "56" is shown as "Chile (56)".
            setTitle("${item.countryName} (${item.areaCode})")
            setChecked(isSelected)
        }
    }
}
