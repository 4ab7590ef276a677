package app.assets.ui;

import android.view.View;

import app.assets.ui2.DismissClickListener;
import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The wallet withdraw page's free-label tap (missing from the tree; written from its caller
 * WithdrawToWalletFragment and the withdraw screen's FreeLabelClick): an info dialog on the free
 * internal transfer, closed by its one button.
 */
public final class FreeLabelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawToWalletFragment fragment;

    public FreeLabelClickListener(WithdrawToWalletFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.assets_internal_transaction_free_lable)
                .setMessage(fragment.getString(R.string.assets_internal_transaction_free_dialog_message))
                .setPositiveButton(fragment.getString(R.string.action_iknow), DismissClickListener.INSTANCE)
                .setCancelable(false)
                .show();
        return Unit.INSTANCE;
    }
}
