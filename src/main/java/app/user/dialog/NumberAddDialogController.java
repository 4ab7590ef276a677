package app.user.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.TextViewKt;

import io.bithumb.android.model.remote.body.NumberBody;
import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The company KYC's add/edit dialog of a manager's name and number (missing from the tree;
 * written from its callers CompanyNumberResetClick, CompanyNumberListener, BodyAddListener and
 * BodyReplaceListener). Its views are made on the first show; "sure" is on only while both fields
 * hold text, and hands the entry with the mode and editingId to the callback, then closes and
 * empties the fields.
 */
public final class NumberAddDialogController {
    public final Context context;
    public final Mode type;
    public final Callback callback;
    /** The list position being edited (set by CompanyNumberListener.onEdit); null when adding. */
    public Integer editingId;
    public EditText firstNameInput;
    public EditText cardIdInput;
    public View sureButton;
    public AppCompatDialog dialog;

    public NumberAddDialogController(Context context, Mode type, Callback callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    public void show() {
        if (dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_kyc_company_number_add, null);
            firstNameInput = view.findViewById(R.id.numbersAddFirstName);
            cardIdInput = view.findViewById(R.id.numbersAddCardID);
            sureButton = view.findViewById(R.id.numbersAddSure);
            dialog = new AppCompatDialog(context);
            dialog.setTitle(R.string.kyc_upload_company_numberadd_title);
            dialog.setContentView(view);
            Function1<Editable, Unit> onChange = text -> {
                sureButton.setEnabled(isComplete());
                return Unit.INSTANCE;
            };
            TextViewKt.doAfterTextChanged(firstNameInput, onChange);
            TextViewKt.doAfterTextChanged(cardIdInput, onChange);
            sureButton.setEnabled(isComplete());
            view.findViewById(R.id.numbersAddClose).setOnClickListener(v -> dialog.dismiss());
            sureButton.setOnClickListener(v -> submit());
        }
        dialog.show();
    }

    private String name() {
        return firstNameInput.getText().toString().trim();
    }

    private String cardId() {
        return cardIdInput.getText().toString().trim();
    }

    public boolean isComplete() {
        return !TextUtils.isEmpty(name()) && !TextUtils.isEmpty(cardId());
    }

    private void submit() {
        callback.onSubmit(new NumberBody(name(), cardId()), type, editingId);
        dialog.dismiss();
        firstNameInput.setText("");
        cardIdInput.setText("");
    }
}
