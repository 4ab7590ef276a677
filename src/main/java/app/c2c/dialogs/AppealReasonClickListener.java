/*
 * Row tap handler for the appeal-reason bottom sheet: it hands the list item at its stored
 * position to the picker's callback, then dismisses the sheet.
 */
package app.c2c.dialogs;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppealReasonClickListener implements View.OnClickListener {
    public final AppealReasonPicker holder;
    public final List items;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        // The callback is read from the holder at click time; when it is null, the tap only closes
        // the sheet.
        Function1 callback = this.holder.callback;
        if (callback != null) {
            callback.invoke(this.items.get(this.position));
        }

        this.dialog.dismiss();
    }

    public AppealReasonClickListener(AppealReasonPicker holder, List items, int position, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
}
