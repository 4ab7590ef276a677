package app.c2c.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A row of the transfer-type sheet: hands the row's pay type to the picker's callback (when one is
 * set) and closes the sheet. Written from its one user, the paid screen's pay-type sheet; the
 * appeal-reason rows (AppealReasonClickListener) do the same for reasons.
 */
public final class PayTypeRowClickListener implements View.OnClickListener {
    public final PayTypePicker holder;
    public final List items;
    public final int position;
    public final BottomSheetDialog dialog;

    public PayTypeRowClickListener(PayTypePicker holder, List items, int position, BottomSheetDialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Function1 callback = this.holder.callback;
        if (callback != null) {
            callback.invoke(this.items.get(this.position));
        }
        this.dialog.dismiss();
    }
}
