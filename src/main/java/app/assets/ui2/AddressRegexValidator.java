/*
 * Check for the withdrawal address input layout, created by WithdrawAddressValidationRule, which
 * reaches the activity through rule.owner.activity. It returns true only when a pattern was found
 * and the typed address matches it in full. When no usable pattern or no edit text is found, it
 * returns true, so the field passes.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressRegexValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final WithdrawAddressValidationRule rule;

    public AddressRegexValidator(WithdrawAddressValidationRule withdrawAddressValidationRule) {
        super(1);
        this.rule = withdrawAddressValidationRule;
    }

    // Uses the chain's pattern while an address type is shown and has one, else the coin's pattern.
    @Override
    public Boolean invoke(TextInputLayout textInputLayout) {
        // This is the default result. Each path that finds no pattern or no text returns this
        // true.
        boolean matches = true;
        Editable editable = null;
        if (textInputLayout != null) {
            SelectTextLayout selectTextLayout = (SelectTextLayout) this.rule.owner.activity.findCachedView(R.id.stlyt_address_type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTextLayout, "stlyt_address_type");
            // Visibility 0 is View.VISIBLE. The ternary only turns that test into a non-null
            // value.
            if ((selectTextLayout.getVisibility() == 0 ? 1 : null) != null) {
                boolean regularEmpty;
                ChainNameBean chainNameBean = this.rule.owner.activity.selectedChain;
                String regular = chainNameBean != null ? chainNameBean.getRegular() : null;
                // A null or empty chain pattern falls through to the coin-type branch below
                // instead of passing at once.
                if (regular == null || regular.length() == 0) {
                    regularEmpty = true;
                } else {
                    regularEmpty = false;
                }
                if (!regularEmpty) {
                    Editable text;
                    EditText editText = textInputLayout.getEditText();
                    if (editText != null) {
                        text = editText.getText();
                    } else {
                        text = null;
                    }
                    if (text != null) {
                        String address = text.toString();
                        ChainNameBean chainNameBean2 = this.rule.owner.activity.selectedChain;
                        String regular2 = chainNameBean2 != null ? chainNameBean2.getRegular() : null;
                        if (regular2 != null) {
                            // Regex.matches needs the whole text to match. For example, the
                            // pattern [0-9a-f]{40} rejects a 40-character hex address that has a
                            // trailing space.
                            return new kotlin.text.Regex(regular2).matches(address);
                        }
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    return matches;
                }
            }
            // Reached when the selector is hidden or the chain has no pattern. A null coinType, a
            // null coin pattern or a missing edit text returns true.
            CoinType coinType = this.rule.owner.activity.coinType;
            if (coinType != null) {
                String regular = coinType.getRegular();
                if (regular != null) {
                    EditText editText2 = textInputLayout.getEditText();
                    if (editText2 != null) {
                        editable = editText2.getText();
                    }
                    if (editable != null) {
                        return new kotlin.text.Regex(regular).matches(editable.toString());
                    }
                }
            }
            return matches;
        }
        // A null layout fails Kotlin's parameter null check with a NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "layout");
        throw null;
    }
}
