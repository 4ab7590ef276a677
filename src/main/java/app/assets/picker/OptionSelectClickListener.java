/*
 * Click handler for one row of a chain name picker sheet: it passes the chosen item to the
 * picker's listener, then dismisses the sheet.
 */
package app.assets.picker;

import android.view.View;

import java.util.List;

public final class OptionSelectClickListener implements View.OnClickListener {
    public final ChainNamePickerDialog popup;
    public final List items;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public OptionSelectClickListener(ChainNamePickerDialog chainNamePickerDialog, List list, int i, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.popup = chainNamePickerDialog;
        this.items = list;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched at click time, so one set later still applies; with none, the
        // sheet only closes. An out-of-range position makes items.get throw and the sheet stays
        // open.
        kotlin.jvm.functions.Function1 listener = this.popup.listener;
        if (listener != null) {
            listener.invoke(this.items.get(this.position));
        }
        this.dialog.dismiss();
    }
}
