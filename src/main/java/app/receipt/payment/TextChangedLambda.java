/*
 * Called with the new text of a watched field on the add-bank-card screen. It ignores the text and
 * sets the binding button's enabled state from AddBankCardActivity.isFormValid, the same check
 * TermsCheckedListener runs when the checkbox changes. A null text is rejected by the
 * null-parameter check, which throws.
 */
package app.receipt.payment;

import android.widget.Button;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangedLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddBankCardActivity this$0;

    public TextChangedLambda(AddBankCardActivity addBankCardActivity) {
        super(1);
        this.this$0 = addBankCardActivity;
    }

    @Override
    public Unit invoke(String obj) {
        if (((String) obj) != null) {
            Button button = (Button) this.this$0.findView(R.id.btn_binding_bank_card);
            Intrinsics.checkNotNullExpressionValue(button, "btn_binding_bank_card");
            button.setEnabled(AddBankCardActivity.isFormValid(this.this$0));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        throw null;
    }
}
