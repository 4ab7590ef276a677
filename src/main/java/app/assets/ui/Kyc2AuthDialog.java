/*
 * Shows a Material alert dialog built from dialog_kyc2_auth, with close and confirm buttons. Each
 * button gets a ButtonClickListener tagged 0, 1 or 2. Confirm opens an Asset that is resolved
 * lazily from Koin through KoinProvider, then closes the dialog.
 */
package app.assets.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;


import io.bithumb.android.assets.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Kyc2AuthDialog extends androidx.fragment.app.DialogFragment {
    /**
     * The Asset is resolved only on its first getValue, which happens in the confirm click
     * handler.
     */
    public final Lazy confirmer = kotlin.LazyKt.lazy(new KoinProvider(this, null, null));

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Delegates to v so the dialog is built in one place.
        return v(bundle);
    }

    /** Builds the dialog (onCreateDialog under R8's name). */
    public Dialog v(Bundle bundle) {
        // Inflated with no parent because the view is handed to the alert dialog builder, not
        // attached here.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_kyc2_auth, null);
        View findViewById = inflate.findViewById(R.id.btn_close);
        // Each button is optional: if an id is missing from the layout, that button just gets no
        // listener.
        if (findViewById != null) {
            findViewById.setOnClickListener(new ButtonClickListener(0, this));
        }
        View findViewById2 = inflate.findViewById(R.id.iv_close);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ButtonClickListener(1, this));
        }
        View findViewById3 = inflate.findViewById(R.id.btn_confirm);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(new ButtonClickListener(2, this));
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(inflate);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…te)\n            .create()");
        return dialog;
    }

    /** Closes the dialog (DialogFragment's dismiss under R8's name; both flags as its callers pass them, false). */
    public void u(boolean allowStateLoss, boolean fromOnDismiss) {
        // Neither flag is read; the call always does a plain dismiss.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
