/*
 * Decides whether the withdraw-to-wallet submit button is enabled each time it is invoked with a
 * string, which is only null-checked. The button turns on only when the token, address, minimum
 * amount, authenticator code and payment password fields all hold text. The minimum amount layout
 * must also not be showing an error. Fields are checked in that order, and a later one is looked
 * up only when every earlier one is filled.
 */
package app.assets.ui;

import android.text.Editable;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubmitButtonStateUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final WithdrawToWalletFragment walletFragment;

    public SubmitButtonStateUpdater(WithdrawToWalletFragment walletFragment) {
        super(1);
        this.walletFragment = walletFragment;
    }

    @Override
    public Unit invoke(String it) {
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }

        final WithdrawToWalletFragment fragment = this.walletFragment;
        // Views come from the fragment's cached view lookup; the not-null checks throw if a view
        // is missing from the current layout.
        final Button button = (Button) fragment._$_findCachedViewById(R.id.btn_submit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "btn_submit");
        TextInputEditText textInputEditText = (TextInputEditText) fragment._$_findCachedViewById(R.id.et_token);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_token");
        final Editable text = textInputEditText.getText();
        // z starts true and is only ever lowered, so reaching the innermost check with all five
        // fields filled is the only way to keep it.
        boolean z = true;
        // A null Editable counts the same as empty text. For example, with token and address
        // filled but the minimum amount empty, the button turns off without the authenticator or
        // password fields being read.
        if (!(text == null || text.length() == 0)) {
            TextInputEditText textInputEditText2 = (TextInputEditText) fragment._$_findCachedViewById(R.id.et_address);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_address");
            final Editable text2 = textInputEditText2.getText();
            if (!(text2 == null || text2.length() == 0)) {
                TextInputEditText textInputEditText3 = (TextInputEditText) fragment._$_findCachedViewById(R.id.et_min_amount);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_min_amount");
                final Editable text3 = textInputEditText3.getText();
                if (!(text3 == null || text3.length() == 0)) {
                    TextInputEditText textInputEditText4 = (TextInputEditText) fragment._$_findCachedViewById(R.id.et_google_authenticator);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText4, "et_google_authenticator");
                    final Editable text4 = textInputEditText4.getText();
                    if (!(text4 == null || text4.length() == 0)) {
                        TextInputEditText textInputEditText5 = (TextInputEditText) fragment._$_findCachedViewById(R.id.et_pay_pwd);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText5, "et_pay_pwd");
                        final Editable text5 = textInputEditText5.getText();
                        if (!(text5 == null || text5.length() == 0)) {
                            TextInputLayout textInputLayout = (TextInputLayout) fragment._$_findCachedViewById(R.id.tilyt_min_amount);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_min_amount");
                            // An enabled error on the minimum amount layout blocks submission even
                            // when every field has text; it is the only check here on the amount's
                            // value.
                            if (textInputLayout.isErrorEnabled()) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // The state is applied on every call, so a field cleared after being filled disables the
        // button again.
        button.setEnabled(z);

        return Unit.INSTANCE;
    }
}
