package app.assets.picker;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.bithumb.android.model.remote.DepositAddressBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the deposit-address bottom sheet and the callback for the chosen address.
 */
public final class DepositAddressDialogHolder
{
    public BottomSheetDialog dialog;
    public final Context context;
    
    public Function1<? super DepositAddressBean, Unit> onSelected;
    
    public DepositAddressDialogHolder(final Context context) {
        // A null context throws right away instead of failing later when the sheet is built.
        if (context != null) {
            this.context = context;
        }
        else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    /** What a picked address type is handed to (DepositActivity sets it). */
    public app.assets.ui2.DepositAddressBinder binder;

    /** Offers the coin's address types (by chain name) and hands the picked one to the binder. */
    public final void show(java.util.List<DepositAddressBean> addresses) {
        String[] names = new String[addresses.size()];
        for (int i = 0; i < names.length; i++) {
            DepositAddressBean address = addresses.get(i);
            names[i] = address.getChainName() != null ? address.getChainName() : address.getName();
        }
        new androidx.appcompat.app.AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            if (onSelected != null) {
                onSelected.invoke(addresses.get(which));
            }
            if (binder != null) {
                binder.invoke(addresses.get(which));
            }
        }).show();
    }
}
