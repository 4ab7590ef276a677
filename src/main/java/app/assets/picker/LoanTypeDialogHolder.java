/*
 * Holds the context, the current sheet and the selection callback for a loan action-type picker.
 * LoanChangeTypeItemClickListener calls onSelected, and LoanTypeDismissListener clears dialog.
 */
package app.assets.picker;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.model.stream.LoanAssetHistoryActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoanTypeDialogHolder
{
    public BottomSheetDialog dialog;
    public final Context context;
    
    public Function1<? super LoanAssetHistoryActionType, Unit> onSelected;
    
    public LoanTypeDialogHolder(final Context context) {
        this.context = context;
    }
}
