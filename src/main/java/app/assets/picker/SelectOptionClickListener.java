/*
 * Click handler for one row of an asset type picker sheet: it gives the picked item to the
 * picker's listener, then dismisses the sheet.
 */
package app.assets.picker;

import android.view.View;

import java.util.List;

public final class SelectOptionClickListener implements View.OnClickListener {
    public final AssetTypePickerDialog popup;
    public final List items;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SelectOptionClickListener(AssetTypePickerDialog assetTypePickerDialog, List list, int i, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.popup = assetTypePickerDialog;
        this.items = list;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set later still applies; with none, the sheet
        // only closes. A position outside the list makes items.get throw before dismiss.
        kotlin.jvm.functions.Function1 listener = this.popup.listener;
        if (listener != null) {
            listener.invoke(this.items.get(this.position));
        }
        this.dialog.dismiss();
    }
}
