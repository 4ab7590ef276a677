/*
 * Shared state for the pay-type sheet: the click listener reads the selection callback here, and
 * the dismiss listener clears the dialog.
 */
package app.c2c.dialogs;

import android.content.Context;

import io.bithumb.android.model.PayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayTypePicker {
    public final Context context;
    public Function1<? super PayType, Unit> callback;
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PayTypePicker(Context context) {
        this.context = context;
    }
}
