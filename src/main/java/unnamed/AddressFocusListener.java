/*
 * Reacts to focus changes on the withdraw form of a WithdrawToWalletFragment held in target, and
 * kind chooses the behaviour. Kind 0 acts on both gaining and losing focus. When the field gains
 * focus, it blocks address entry until a token is chosen and, if the address-type selector is
 * visible, an address type is set; in that case it shows a message and clears focus. When the
 * field loses focus, it asks the fragment's withdraw view model to verify the trimmed address.
 * Kind 1 only verifies, on loss of focus. Every path reads coinType, et_address and et_memo from
 * the fragment again at event time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.assets.ui.WithdrawToWalletFragment;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddressFocusListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange, either 0 or 1; any other value makes each event throw.
     */
    public final int kind;
    /**
     * Stored as Object and cast to WithdrawToWalletFragment at each use, so passing another type
     * fails at the first event that reads it.
     */
    public final Object target;

    public AddressFocusListener(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Kind 1 branch: verification only, with nothing done on gaining focus.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // Returns early if focus was gained, if the view is not VISIBLE (0), if no token is
            // chosen, or if the trimmed address is empty. For example, an address of "   " trims
            // to length 0 and sends nothing.
            if (z || view.getVisibility() != 0 || ((WithdrawToWalletFragment) target).coinType == null || ((WithdrawToWalletFragment) target).coinType.length() == 0 || StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString().length() <= 0) {
                return;
            }
            // A non-blank memo is sent with the address; otherwise null goes in its place. Unlike
            // kind 0, the memo field's visibility is not checked here.
            if (StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_memo)).getText())).toString().length() > 0) {
                ((WithdrawToWalletFragment) target).getWithdrawViewModel().requestVerifyCode(((WithdrawToWalletFragment) target).coinType, StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_memo)).getText())).toString());
            } else {
                ((WithdrawToWalletFragment) target).getWithdrawViewModel().requestVerifyCode(((WithdrawToWalletFragment) target).coinType, StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString(), null);
            }
        } else if (z) {
            // Kind 0 on gaining focus: a null or empty coinType means no token is chosen yet, so
            // the user is asked to pick one and the address field gives up focus.
            if ((((WithdrawToWalletFragment) target).coinType == null || ((WithdrawToWalletFragment) target).coinType.length() == 0 ? 1 : 0) != 0) {
                Context requireContext = ((WithdrawToWalletFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                String string = ((WithdrawToWalletFragment) target).getString(R.string.assets_please_select_token);
                Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.assets_please_select_token)");
                app.util.ViewUtils.toast(requireContext, string);
                ((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).clearFocus();
            } else if (((SelectTextLayout) ((WithdrawToWalletFragment) target).getChildViewById(R.id.stlyt_address_type)).getVisibility() == 0 &&
                    StringsKt.trim(String.valueOf(((SelectTextLayout) ((WithdrawToWalletFragment) target).getChildViewById(R.id.stlyt_address_type)).getText())).toString().length() == 0) {
                // Reached when the address-type selector is visible but its trimmed text is empty.
                // The same message-then-clearFocus step asks for an address type first.
                Context requireContext2 = ((WithdrawToWalletFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                String string2 = ((WithdrawToWalletFragment) target).getString(R.string.assets_please_select_address_type);
                Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.asset…ease_select_address_type)");
                app.util.ViewUtils.toast(requireContext2, string2);
                ((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).clearFocus();
            }
        } else if (((WithdrawToWalletFragment) target).coinType != null && ((WithdrawToWalletFragment) target).coinType.length() != 0 && StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString().length() > 0) {
            // Kind 0 on losing focus, with a token chosen and a non-blank address. The memo is
            // included only if it is non-blank and its field is visible; otherwise control falls
            // through to the request with a null memo.
            if (StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_memo)).getText())).toString().length() > 0) {
                TextInputEditText textInputEditText = (TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_memo);
                Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "et_memo");
                if (textInputEditText.getVisibility() == 0) {
                    ((WithdrawToWalletFragment) target).getWithdrawViewModel().requestVerifyCode(((WithdrawToWalletFragment) target).coinType, StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString(), StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_memo)).getText())).toString());
                    // The return keeps the null-memo request below from also running.
                    return;
                }
            }
            ((WithdrawToWalletFragment) target).getWithdrawViewModel().requestVerifyCode(((WithdrawToWalletFragment) target).coinType, StringsKt.trim(String.valueOf(((TextInputEditText) ((WithdrawToWalletFragment) target).getChildViewById(R.id.et_address)).getText())).toString(), null);
        }
    }
}
