/*
 * Handles a tap on a row of the loan action-type sheet. It passes the tapped
 * LoanAssetHistoryActionType to the holder's onSelected, leaves only that row checked, redraws the
 * list and closes the sheet after a short delay. The holder, list, adapter, list view and sheet
 * are all supplied at construction.
 */
package app.assets.picker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.assets.adapter.AssetLoanChangeTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoanChangeTypeItemClickListener implements OnItemClickListener
{
    public final AssetLoanChangeTypeAdapter adapter;
    public final BottomSheetDialog dialog;
    public final LoanTypeDialogHolder holder;
    public final List items;
    public final MaxHeightRecyclerView recyclerView;
    
    public LoanChangeTypeItemClickListener(final LoanTypeDialogHolder holder, final List items, final AssetLoanChangeTypeAdapter adapter, final MaxHeightRecyclerView recyclerView, final BottomSheetDialog dialog) {
        this.holder = holder;
        this.items = items;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }
    
    @Override
    public final void onItemClick(final BaseQuickAdapter<?, ?> baseQuickAdapter, final View view, final int n) {
        if (baseQuickAdapter != null) {
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                throw null;
            }
            // Read at click time, so a callback set on the holder after the sheet opens is still
            // used. A null callback skips reporting only.
            final Function1 onSelected = this.holder.onSelected;
            if (onSelected != null) {
                onSelected.invoke(this.items.get(n));
            }
            // Every flag is cleared and then one is set, which leaves exactly one checked item.
            for (int size = this.items.size(), i = 0; i < size; ++i) {
                ((LoanAssetHistoryActionType)this.items.get(i)).setChecked(false);
            }
            ((LoanAssetHistoryActionType)this.items.get(n)).setChecked(true);
            this.adapter.notifyDataSetChanged();
            // The 150 ms delay lets the redrawn check mark show before the sheet closes.
            this.recyclerView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LoanChangeTypeItemClickListener.this.dialog.dismiss();
                }
            }, 150L);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
