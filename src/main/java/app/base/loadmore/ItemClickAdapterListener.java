/*
 * Turns a list item click into a selection by passing the clicked position to the sheet adapter's
 * selectPosition with true, so selection handling stays in the adapter. Both the adapter argument
 * and the clicked view must be non-null; if either is null, the parameter check throws before
 * anything is selected.
 */
package app.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.common.widget.ItemsBottomSheetAdapter;

public final class ItemClickAdapterListener implements OnItemClickListener {

    public final ItemsBottomSheetAdapter itemAdapter;

    public ItemClickAdapterListener(ItemsBottomSheetAdapter adapter) {
        this.itemAdapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            this.itemAdapter.selectPosition(position, true);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }
}
