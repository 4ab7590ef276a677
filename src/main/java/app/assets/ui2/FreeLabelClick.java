/*
 * Click handler for the withdraw screen's free-transfer label. It shows a Material alert dialog
 * with a fixed title, a message string and a single positive button labelled from action_iknow.
 */
package app.assets.ui2;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FreeLabelClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawActivity target;

    public FreeLabelClick(WithdrawActivity withdrawActivity) {
        super(1);
        this.target = withdrawActivity;
    }

    @Override
    public Unit invoke(View it) {
        WithdrawActivity withdrawActivity = this.target;
        WithdrawActivity.Companion companion = WithdrawActivity.Companion;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.target);
        builder.setTitle(R.string.assets_internal_transaction_free_lable);
        builder.setMessage(withdrawActivity.getString(R.string.assets_internal_transaction_free_dialog_message));
        builder.setPositiveButton(withdrawActivity.getString(R.string.action_iknow), DismissClickListener.INSTANCE);
        // With cancelling turned off, the back key and taps outside do not close the dialog, which
        // leaves the positive button as the way out.
        builder.setCancelable(false);
        builder.show();
        return Unit.INSTANCE;
    }
}
