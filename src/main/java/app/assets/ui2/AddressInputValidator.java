/*
 * Checks the address typed into an input layout against a regular expression and returns whether
 * it passes. If the stlyt_address_type selector is visible and the selected chain has a non-empty
 * pattern, that pattern decides. Otherwise the selected coin's pattern decides. A missing coin, a
 * missing pattern, or a missing EditText or text all count as valid, so the check only rejects
 * input when there is a pattern to test. Every call reads selectedChain, selectedCoin and the
 * cached views through rule.this$0.this$0.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import io.bithumb.android.model.remote.CoinType;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AddressInputValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    // Kept as a reference, so each invoke sees the selection that is current at that moment.
    public final WithdrawAddressRuleInit rule;

    public AddressInputValidator(WithdrawAddressRuleInit withdrawAddressRuleInit) {
        // Arity 1 matches the single TextInputLayout argument of Function1.
        super(1);
        this.rule = withdrawAddressRuleInit;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(TextInputLayout layout) {
        Editable editable;
        String chainRegular;
        if (layout != null) {
            SelectTextLayout selectTextLayout = (SelectTextLayout) this.rule.this$0.this$0.findCachedView(R.id.stlyt_address_type);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectTextLayout, "stlyt_address_type");
            boolean valid = true;
            // the selected chain's rule wins when the address type selector is shown
            if (selectTextLayout.getVisibility() == 0) {
                ChainNameBean chainNameBean = this.rule.this$0.this$0.selectedChain;
                if (chainNameBean != null) {
                    chainRegular = chainNameBean.getRegular();
                } else {
                    chainRegular = null;
                }
                // A null or empty chain pattern skips this block and falls through to the coin
                // rule below, even while the selector is visible.
                if (!(chainRegular == null || chainRegular.length() == 0)) {
                    EditText editText = layout.getEditText();
                    if (editText != null) {
                        editable = editText.getText();
                    } else {
                        editable = null;
                    }
                    // With no EditText or no text there is nothing to test, so the input is
                    // treated as valid.
                    if (editable != null) {
                        String input = editable.toString();
                        ChainNameBean currentChainName = this.rule.this$0.this$0.selectedChain;
                        String currentRegular;
                        if (currentChainName != null) {
                            currentRegular = currentChainName.getRegular();
                        } else {
                            currentRegular = null;
                        }
                        if (currentRegular != null) {
                            // Regex.matches needs the whole input to match. With the pattern
                            // "0x[0-9a-f]+", "0xab" passes, but "0xab " with a trailing space
                            // fails.
                            return Boolean.valueOf(new kotlin.text.Regex(currentRegular).matches(input));
                        }
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    return Boolean.TRUE;
                }
            }
            // This is the fallback when the selector is hidden or the chain has no usable pattern.
            // Without a selected coin nothing is checked.
            CoinType coinType = this.rule.this$0.this$0.selectedCoin;
            if (coinType == null) {
                return Boolean.TRUE;
            }
            String regular = coinType.getRegular();
            if (regular == null) {
                return Boolean.TRUE;
            }
            EditText addressEditText = layout.getEditText();
            // The assignment inside the condition stores the text in editable, which is then used
            // for the match.
            if (!(addressEditText == null || (editable = addressEditText.getText()) == null)) {
                String address = editable.toString();
                if (!new kotlin.text.Regex(regular).matches(address)) {
                    valid = false;
                }
                return Boolean.valueOf(valid);
            }
            return Boolean.TRUE;
        }
        // A null layout ends here in an exception naming layout, so the method never returns for
        // it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "layout");
        throw null;
    }
}
