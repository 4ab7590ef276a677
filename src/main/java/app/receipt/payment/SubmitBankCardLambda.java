/*
 * Runs when the bank-card form passes validation and is submitted. It reads the card number, bank
 * account, optional branch and verification code from the screen and trims the required fields. It
 * then asks the activity's bank message view model to add a payment channel built from them. The
 * form result is used only for its null check.
 */
package app.receipt.payment;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.remote.body.AddPaymentChannelBody;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitBankCardLambda extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final BankCardFormLambda this$0;

    public SubmitBankCardLambda(BankCardFormLambda bankCardFormLambda) {
        super(1);
        this.this$0 = bankCardFormLambda;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult obj) {
        if (((com.afollestad.vvalidator.form.FormResult) obj) != null) {
            AddBankCardActivity addBankCardActivity = this.this$0.this$0;
            MutableLiveData<Unit> mutableLiveData = AddBankCardActivity.refreshSignal;
            TextInputEditText textInputEditText = (TextInputEditText) addBankCardActivity.findView(R.id.et_bank_branch_optional);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_bank_branch_optional");
            // Unlike the other fields the branch is not trimmed, so "  A  " is sent as is, while
            // blank text such as "   " becomes null.
            Editable text = textInputEditText.getText();
            // The optional branch name is sent as null when left blank
            String branch = (text == null || kotlin.text.StringsKt.isBlank(text)) ? null : text.toString();
            // The body takes the trimmed card number, the trimmed bank account text, the branch or
            // null, and the trimmed verification code, with the constant 1 in two positions. The
            // second argument to addPaymentChannel is null.
            addBankCardActivity.getBankMessageViewModel().addPaymentChannel(new AddPaymentChannelBody(app.util.FormatUtils.getTrimmedText((TextInputEditText) addBankCardActivity.findView(R.id.et_bank_card_number), "et_bank_card_number"), app.util.FormatUtils.getTrimmedText((TextInputEditText) addBankCardActivity.findView(R.id.et_bank_account), "et_bank_account"), branch, 1, app.util.FormatUtils.getTrimmedText((TextInputEditText) addBankCardActivity.findView(R.id.et_phone_verify_code), "et_phone_verify_code"), 1), null);
            return Unit.INSTANCE;
        }
        // A null form result is rejected by the null-parameter check, which throws.
        Intrinsics.checkNotNullParameter(obj, "it");
        throw null;
    }
}
