/*
 * Built for one sheet and the adapter behind it, this listener handles each tap on a row. It
 * passes the tapped CouponUseType to the builder's callback, then rewrites the checked flags on
 * the shared items list. Those flags are what the adapter draws.
 */
package app.user.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.model.CouponUseType;
import io.bithumb.android.user.pointcard.CouponChangeTypeAdapter;

import java.util.List;

/**
 * A tap in the coupon record-type sheet: reports the picked type, leaves only it checked and
 * closes the sheet after the list has redrawn.
 */
public final class CouponTypeItemClickListener implements OnItemClickListener {
    public final CouponChangeDialogBuilder builder;
    public final List<CouponUseType> items;
    public final CouponChangeTypeAdapter adapter;
    public final RecyclerView recyclerView;
    public final BottomSheetDialog dialog;

    public CouponTypeItemClickListener(CouponChangeDialogBuilder builder, List<CouponUseType> items, CouponChangeTypeAdapter adapter,
            RecyclerView recyclerView, BottomSheetDialog dialog) {
        this.builder = builder;
        this.items = items;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // With no callback set, the tap still updates the check marks and closes the sheet.
        if (builder.callback != null) {
            builder.callback.invoke(items.get(position));
        }
        // Every flag is cleared first, so exactly one type ends up checked whatever the previous
        // state was.
        for (CouponUseType type : items) {
            type.setChecked(false);
        }
        items.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        // The 150 ms delay is posted on the RecyclerView's queue. dialog::dismiss binds this
        // listener's sheet now.
        recyclerView.postDelayed(dialog::dismiss, 150L);
    }
}
