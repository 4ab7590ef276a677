/*
 * Reacts to delete and edit actions on rows of the company number list on the stock-info screen.
 * Delete removes the entry at the same position from the screen list and from the request's
 * manager list, then rechecks the submit button. Edit opens the update dialog and fills it with
 * the row's values.
 */
package app.kyc.ui;

import android.widget.EditText;

import app.user.dialog.NumberAddDialogController;

import io.bithumb.android.model.remote.body.NumberBody;
import io.bithumb.android.user.kyc.KycCompanyStockInfoAct;
import io.bithumb.android.user.kyc.adapter.CompanyNumberAdapter;

public final class CompanyNumberListener implements CompanyNumberAdapter.ActionListener {
    public final KycCompanyStockInfoAct activity;

    @Override
    public void onDelete(int position) {
        // The same position indexes numberList and the manager list. Both lists must hold the same
        // entries in the same order, or the wrong entry is dropped from one of them.
        this.activity.numberList.remove(position);
        this.activity.getListAdapter().notifyDataSetChanged();
        // The request's list mirrors the screen's, so the removed entry is not sent.
        this.activity.getKycStore().request.getManagerInfoList().remove(position);
        // Runs after both removals, so the readiness check sees the shortened lists.
        this.activity.enableSubmitIfReady();
    }

    @Override
    public void onEdit(int position, NumberBody body) {
        if (body == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "body");
            throw null;
        }
        ((NumberAddDialogController) this.activity.updateNumberDialog.getValue()).show();
        NumberAddDialogController controller = (NumberAddDialogController) this.activity.updateNumberDialog.getValue();
        // editingId holds the row's list position, not a value taken from the body.
        controller.editingId = position;
        EditText nameInput = controller.firstNameInput;
        // Either input view may be null, and that field is then left unfilled.
        if (nameInput != null) {
            nameInput.setText((CharSequence) body.getName());
        }

        EditText cardIdInput = controller.cardIdInput;
        if (cardIdInput != null) {
            cardIdInput.setText((CharSequence) body.getCardID());
        }
    }

    public CompanyNumberListener(KycCompanyStockInfoAct activity) {
        this.activity = activity;
    }
}
