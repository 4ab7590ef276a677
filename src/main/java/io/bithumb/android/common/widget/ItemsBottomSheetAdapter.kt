/*
 * Shows a list of strings in bottom-sheet rows whose root view is a TextView. Each row's text is
 * its string. Its text colour is the owning sheet's selectedPosition when that is non-null;
 * otherwise it comes from the theme, colorPrimary when isBinding is true and textColorSecondary
 * when false.
 */
package io.bithumb.android.common.widget

import android.widget.TextView
import androidx.annotation.LayoutRes
import app.base.loadmore.ItemsBottomSheet
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.common.R
import app.util.resolveThemeColor
/**
 * Item显示内容为字符串的BottomSheetAdapter，未指定字体颜色时选中项字体颜色为colorPrimary
 */
class ItemsBottomSheetAdapter(
    private val bottomSheet: ItemsBottomSheet,
    @LayoutRes layoutResId: Int,
    data: MutableList<String>?
) :
    SelectionCommonAdapter<String>(layoutResId, data) {
    /**
     * The row layout's root must be a TextView, or the cast throws ClassCastException.
     */
    override fun convert(holder: CommonViewHolder, item: String, isBinding: Boolean) {
        (holder.itemView as TextView).run {
            text = item
            setTextColor(bottomSheet.selectedPosition ?: this@ItemsBottomSheetAdapter.context.resolveThemeColor(
                if (isBinding) R.attr.colorPrimary else android.R.attr.textColorSecondary
            )
            )
        }
    }
}
