package app.base.loadmore;

import com.github.talriren.base.SelectionCommonAdapter;

/**
 * Selection callback: reports the position to the owner's onSelected, if any, and then closes the
 * sheet.
 */
public final class ItemSelectedListener implements SelectionCommonAdapter.a {

    public final ItemsBottomSheet owner;

    public final s0.i.a.c.f.b dialog;

    public ItemSelectedListener(ItemsBottomSheet itemsBottomSheet, s0.i.a.c.f.b dialog) {
        this.owner = itemsBottomSheet;
        this.dialog = dialog;
    }

    @Override
    public final void a(SelectionCommonAdapter<?> selectionCommonAdapter, Integer item, int position) {
        if (selectionCommonAdapter != null) {
            w0.x.b.l<Integer, w0.r> onSelected = this.owner.onSelected;
            if (onSelected != null) {
                // The listener runs before dismiss, so it still sees the dialog open.
                w0.r unit = (w0.r) onSelected.invoke(Integer.valueOf(position));
            }
            this.dialog.dismiss();
            return;
        }
        w0.x.c.i.i("<anonymous parameter 0>");
        throw null;
    }
}
