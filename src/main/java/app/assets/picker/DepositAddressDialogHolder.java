/*
 * Holds the context, the current sheet and the selection callback for a deposit-address picker.
 * DepositAddressDismissListener clears dialog, and SelectAndDismissListener calls onSelected.
 */
package app.assets.picker;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.model.remote.DepositAddressBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DepositAddressDialogHolder
{
    public BottomSheetDialog dialog;
    public final Context context;
    
    public Function1<? super DepositAddressBean, Unit> onSelected;
    
    public DepositAddressDialogHolder(final Context context) {
        // A null context fails the null check naming context.
        if (context != null) {
            this.context = context;
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}
