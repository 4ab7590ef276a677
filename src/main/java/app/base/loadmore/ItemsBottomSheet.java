/*
 * Shows a list of strings in a bottom-sheet dialog and reports the chosen index. showItemsDialog
 * builds a new dialog, wires its cancel button to dismiss, and fills the recycler view with an
 * ItemsBottomSheetAdapter over items. It preselects initialPosition when that is non-negative.
 * ItemClickAdapterListener passes each click to the adapter's selectPosition.
 * ItemSelectedListener, set as the adapter's selection listener, calls onSelected with the
 * position and dismisses the sheet. Context and items are required; initialPosition and onSelected
 * may be null.
 */
package app.base.loadmore;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.common.R;
import io.bithumb.android.common.widget.ItemsBottomSheetAdapter;

import java.util.List;

public final class ItemsBottomSheet {
    public Integer selectedPosition;

    public final Context context;

    public final List<String> items;

    public final Integer initialPosition;
    /**
     * Receives the selected position; when it is null, a selection only dismisses the sheet.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected;

    public ItemsBottomSheet(Context context, List<String> items, Integer initialPosition, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelected) {
        // A null context or a null items list throws before any field is set.
        if (context != null) {
            if (items != null) {
                this.context = context;
                this.items = items;
                this.initialPosition = initialPosition;
                this.onSelected = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onSelected;
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /**
     * Each call creates and shows a new dialog. It throws NullPointerException if the sheet layout
     * lacks the cancel button or the recycler view.
     */
    public final void showItemsDialog() {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context,
                0);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_items);
        View findViewById = bottomSheetDialog.findViewById(R.id.btn_cancel);
        if (findViewById != null) {
            findViewById.setOnClickListener(new SheetDismissClickListener(bottomSheetDialog));
            View findViewById2 = bottomSheetDialog.findViewById(R.id.recycler_view);
            if (findViewById2 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2,
                        "bottomSheetDialog.findVi\u2026ew>(R.id.recycler_view)!!"
                );
                RecyclerView recyclerView = (RecyclerView) findViewById2;
                // Inset divider decoration from ListDividersKt, with the horizontal margin applied
                // at both ends.
                recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(this.context));
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                ItemsBottomSheetAdapter adapter =
                        new ItemsBottomSheetAdapter(this,
                                R.layout.view_bottomsheet_item,
                                this.items
                        );
                // Preselect the initial item when a valid position is given
                Integer position = this.initialPosition;
                if (position != null && position.intValue() >= 0) {
                    adapter.selectPosition(this.initialPosition,
                            true
                    );
                }
                // The preselection above runs before these listeners are attached, so
                // ItemSelectedListener is not yet there to call onSelected or dismiss the sheet.
                adapter.setOnItemClickListener(new ItemClickAdapterListener(adapter));
                adapter.onSelectionChangedListener = new ItemSelectedListener(this,
                        bottomSheetDialog
                );
                // The adapter is set before show, so the list is already filled when the sheet
                // appears.
                recyclerView.setAdapter(adapter);
                bottomSheetDialog.show();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
