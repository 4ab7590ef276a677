/*
 * A risk-agreement dialog for buying that cannot be dismissed by the back key or an outside tap,
 * so it closes only through its close icon or OK button. onCreateDialog inflates the layout and
 * stores the close icon, agreement checkbox and OK button in fields. It then attaches a
 * ClickListener of kind 0 to the icon and kind 1 to the button. That listener later reads
 * cbAgreement and both lazy delegates back from this fragment. The repository is resolved on
 * demand through DependencyProvider. The quote comes from app.util.ViewUtils.argumentOrDefault
 * under key "simplexQuote", with null as the default.
 */
package app.assets.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import io.bithumb.android.assets.R;

public final class BuyBitRiskDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Resolved from the Koin root scope as an AssetsRepository on the first getValue.
     * ClickListener makes that call only when the agreement box is checked.
     */
    public final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(new DependencyProvider(this, null, null));
    /**
     * ClickListener casts this value to SimplexQuote and opens the confirm-order screen only when
     * it is non-null.
     */
    public final kotlin.Lazy simplexQuote$delegate = app.util.ViewUtils.argumentOrDefault(this, "simplexQuote", null);
    /**
     * The three view fields stay null until onCreateDialog assigns them; ClickListener throws an
     * uninitialized-property error if cbAgreement is read while still null.
     */
    public AppCompatImageView ivClose;
    public Button btnOk;
    public CheckBox cbAgreement;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater raises the Kotlin null-parameter error, so the throw after it is not
        // reached.
        if (layoutInflater == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // getDialog can return null, and each guard then skips its step. Otherwise the dialog
        // ignores the back key here and outside taps below.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        // The superclass view is returned unchanged, since the visible content is the view set on
        // the builder in onCreateDialog.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated with no parent because the alert dialog builder, not a container, hosts this
        // view.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buy_bit_risk, null);
        View closeView = inflate.findViewById(R.id.iv_close);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeView, "inflate.findViewById(R.id.iv_close)");
        this.ivClose = (AppCompatImageView) closeView;
        View agreementView = inflate.findViewById(R.id.cb_agreement);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(agreementView, "inflate.findViewById(R.id.cb_agreement)");
        this.cbAgreement = (CheckBox) agreementView;
        View okView = inflate.findViewById(R.id.btn_ok);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(okView, "inflate.findViewById(R.id.btn_ok)");
        this.btnOk = (Button) okView;
        ImageView ivClose = this.ivClose;
        if (ivClose == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // Kind 0 only dismisses the dialog.
        ivClose.setOnClickListener(new ClickListener(0, this));
        Button btnOk = this.btnOk;
        if (btnOk == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("btnOk");
            throw null;
        }
        // Kind 1 runs the agreement and confirm-order path before dismissing.
        btnOk.setOnClickListener(new ClickListener(1, this));
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
        // custom content view, dialog not cancelable
        builder.setView(inflate);
        // Matches the non-cancelable settings applied to the dialog in onCreateView.
        builder.setCancelable(false);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuild\u2026se)\n            .create()");
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
