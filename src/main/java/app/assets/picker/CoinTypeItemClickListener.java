/*
 * Handles a tap on a row of the coin-type sheet. It reports the tapped CoinType to the holder's
 * onSelected, marks only that row as checked, redraws the list and closes the sheet shortly after.
 * All five fields come from CoinTypeDialogHolder.show.
 */
package app.assets.picker;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.assets.adapter.AssetCoinTypeAdapter;
import io.bithumb.android.assets.widget.MaxHeightRecyclerView;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoinTypeItemClickListener implements OnItemClickListener
{
    public final AssetCoinTypeAdapter adapter;
    public final BottomSheetDialog dialog;
    public final CoinTypeDialogHolder holder;
    public final List items;
    public final MaxHeightRecyclerView recyclerView;
    
    public CoinTypeItemClickListener(final CoinTypeDialogHolder holder, final List items, final AssetCoinTypeAdapter adapter, final MaxHeightRecyclerView recyclerView, final BottomSheetDialog dialog) {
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
                // The callback sees the item before its checked flag is updated.
                onSelected.invoke(this.items.get(n));
            }
            // Resetting every flag and then setting one leaves exactly one checked item.
            for (int size = this.items.size(), i = 0; i < size; ++i) {
                ((CoinType)this.items.get(i)).setChecked(false);
            }
            ((CoinType)this.items.get(n)).setChecked(true);
            this.adapter.notifyDataSetChanged();
            // The 150 ms delay gives the redrawn check mark a moment on screen before the sheet
            // closes.
            this.recyclerView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CoinTypeItemClickListener.this.dialog.dismiss();
                }
            }, 150L);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
