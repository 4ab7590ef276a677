/*
 * Handles a tap on a row of the change-type sheet. It reports the tapped item to the holder's
 * onSelected, moves the checked mark to that row, redraws the list and closes the sheet after a
 * short delay. The holder, list, adapter, list view and sheet all come from
 * ChangeTypeDialogHolder.show.
 */
package app.assets.picker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.assets.adapter.AssetChangeTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.remote.AssetChangeType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTypeItemClickListener implements OnItemClickListener
{
    public final AssetChangeTypeAdapter adapter;
    public final BottomSheetDialog dialog;
    public final ChangeTypeDialogHolder holder;
    public final List items;
    public final MaxHeightRecyclerView recyclerView;
    
    public ChangeTypeItemClickListener(final ChangeTypeDialogHolder holder, final List items, final AssetChangeTypeAdapter adapter, final MaxHeightRecyclerView recyclerView, final BottomSheetDialog dialog) {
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
            final Function1 onSelected = this.holder.onSelected;
            if (onSelected != null) {
                // The callback runs before the flags change, so the item it receives still carries
                // its previous checked state.
                onSelected.invoke(this.items.get(n));
            }
            // Clearing every flag and then setting one leaves exactly one item checked, even if
            // several were checked before.
            for (int size = this.items.size(), i = 0; i < size; ++i) {
                ((AssetChangeType)this.items.get(i)).setChecked(false);
            }
            ((AssetChangeType)this.items.get(n)).setChecked(true);
            this.adapter.notifyDataSetChanged();
            // The 150 ms delay lets the redrawn check mark show briefly before the sheet closes.
            this.recyclerView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ChangeTypeItemClickListener.this.dialog.dismiss();
                }
            }, 150L);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
