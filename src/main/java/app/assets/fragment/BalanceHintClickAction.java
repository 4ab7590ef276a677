/*
 * Click handler for the loan assets fragment that opens a Material tips dialog showing the
 * small-balance hint string, with a single confirm button wired to DismissClickListener.INSTANCE.
 * The clicked view is not read, and a new dialog is built on every click.
 */
package app.assets.fragment;

import android.view.View;

import io.bithumb.android.assets.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class BalanceHintClickAction extends Lambda implements Function1 {
    public final LoanAssetsFragment fragment;

    public BalanceHintClickAction(LoanAssetsFragment loanAssetsFragment) {
        super(1);
        this.fragment = loanAssetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        LoanAssetsFragment loanAssetsFragment = this.fragment;
        int i = LoanAssetsFragment.defaultInt;
        Objects.requireNonNull(loanAssetsFragment);
        // requireContext throws IllegalStateException when the fragment has no context, so a click
        // after detach fails here.
        com.google.android.material.dialog.MaterialAlertDialogBuilder bVar = new com.google.android.material.dialog.MaterialAlertDialogBuilder(loanAssetsFragment.requireContext());
        bVar.setTitle(R.string.assets_tips);
        String string = loanAssetsFragment.getString(R.string.assets_balances_valued_less_than_hint);
        bVar.setMessage(string);
        bVar.setPositiveButton(loanAssetsFragment.getString(R.string.action_confirm), DismissClickListener.INSTANCE);
        // Back presses and outside taps cannot close the dialog; only the confirm button can.
        bVar.setCancelable(false);
        bVar.show();
        return Unit.INSTANCE;
    }
}
