/*
 * Reacts to a selection change in the items sheet by passing the new position to the owning
 * sheet's onSelected callback, when one is set, and then dismissing the sheet dialog. Only the
 * position argument is used; the item argument is ignored. A null adapter throws before the
 * callback or the dismiss can run.
 */
package app.base.loadmore;

import com.github.talriren.base.SelectionCommonAdapter;

public final class ItemSelectedListener implements SelectionCommonAdapter.OnSelectionChangedListener {

    public final ItemsBottomSheet owner;

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public ItemSelectedListener(ItemsBottomSheet itemsBottomSheet, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.owner = itemsBottomSheet;
        this.dialog = dialog;
    }

    @Override
    public final void onSelectionChanged(SelectionCommonAdapter<?> selectionCommonAdapter, Integer item, int position) {
        if (selectionCommonAdapter != null) {
            kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected = this.owner.onSelected;
            if (onSelected != null) {
                kotlin.Unit unit = (kotlin.Unit) onSelected.invoke(Integer.valueOf(position));
            }
            this.dialog.dismiss();
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
