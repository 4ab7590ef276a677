/*
 * Dialog fragment that shows a warning inflated from a layout inside a Material alert dialog. Its
 * only button records in app preferences that the warning has been shown and then dismisses the
 * dialog. The throttled click helper is used, so rapid repeated taps are meant to act only once.
 */
package app.torvotro.notice;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.base.config.AppPreferences;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.bithumb.android.trading.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SmartWarnDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with a null parent because the alert dialog becomes its container
        // through setView.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_smart_warn, null);

        View findViewById = inflate.findViewById(R.id.btn_ok);
        Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById<View>(R.id.btn_ok)");
        app.util.ViewUtils.setOnThrottledClickListener(findViewById, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                // The flag is stored before dismiss. apply writes it asynchronously, so the dialog
                // closes without waiting for the write.
                AppPreferences.getPreferences().edit().putBoolean("is_show_smart_dialog", true).apply();
                SmartWarnDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        });
        // The builder uses the fragment's context, so this runs only while the fragment is
        // attached; requireContext throws otherwise.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
        materialAlertDialogBuilder.setView(inflate);
        AlertDialog create = materialAlertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026te)\n            .create()");
        return create;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
