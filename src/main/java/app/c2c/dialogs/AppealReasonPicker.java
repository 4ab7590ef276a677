/*
 * Shared state for the appeal-reason sheet: the click listener reads the selection callback from
 * here, and the dismiss listener nulls the open dialog.
 */
package app.c2c.dialogs;

import android.content.Context;

import io.bithumb.android.model.remote.C2CAppealReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppealReasonPicker {
    public final Context context;
    public Function1<? super C2CAppealReason, Unit> callback;
    public com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public AppealReasonPicker(Context context) {
        this.context = context;
    }
}
