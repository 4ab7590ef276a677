package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.assets.ui.WithdrawToWalletFragment;
import app.web.navigation.starter.LinkResultHandler;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;

import java.math.RoundingMode;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kind 1 validates and opens the address scanner; kind 0 fills the minimum amount. Target must be
 * a WithdrawToWalletFragment.
 */
public final class WithdrawActionListener implements View.OnClickListener {

        public final int kind;
        public final Object target;

        public WithdrawActionListener(int i, Object obj) {
            kind = i;
            target = obj;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                Context requireContext;
                String string;
                // A token must be chosen first, since the scanner result is tied to it.
                if (((WithdrawToWalletFragment) target).coinType == null || ((WithdrawToWalletFragment) target).coinType.length() == 0) {
                    requireContext = ((WithdrawToWalletFragment) target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    string = ((WithdrawToWalletFragment) target).getString(R.string.assets_please_select_token);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.assets_please_select_token)");
                } else if (((SelectTextLayout) ((WithdrawToWalletFragment) target).getChildViewById(R.id.stlyt_address_type)).getVisibility() == 0 &&
                        StringsKt.trim(String.valueOf(((SelectTextLayout) ((WithdrawToWalletFragment) target).getChildViewById(R.id.stlyt_address_type)).getText())).toString().length() == 0) {
                    requireContext = ((WithdrawToWalletFragment) target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    string = ((WithdrawToWalletFragment) target).getString(R.string.assets_please_select_address_type);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.asset…ease_select_address_type)");
                } else {
                    // Only when both checks pass is the scanner launched; the early return skips
                    // the message below.
                    LinkResultHandler linkResultHandler = (LinkResultHandler) ((WithdrawToWalletFragment) target).addressParser.getValue();
                    FragmentActivity requireActivity = ((WithdrawToWalletFragment) target).requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
                    // Request code 1001 must match the code the fragment checks when the result
                    // comes back.
                    linkResultHandler.launchForResult(requireActivity, 1001);
                    return;
                }
                // Shared exit for both validation failures, showing whichever message was picked.
                app.util.ViewUtils.toast(requireContext, string);
                return;
            }
            // Fill the amount input with the formatted amount and move the cursor to its end
            WithdrawToWalletFragment fragment = (WithdrawToWalletFragment) target;
            // FLOOR rounding to amountScale keeps the shown amount from rising above minAmount,
            // e.g. 0.123456 at scale 4 becomes 0.1234.
            String formattedAmount = app.util.BigDecimalUtils.formatDecimal(fragment.minAmount, fragment.amountScale, RoundingMode.FLOOR, true, false);
            TextInputEditText minAmountInput = (TextInputEditText) fragment.getChildViewById(R.id.et_min_amount);
            minAmountInput.setText(formattedAmount);
            // The cursor goes after the new text so typing continues at the end.
            minAmountInput.setSelection(String.valueOf(minAmountInput.getText()).length());
        }
}
