package app.assets.ui2;

import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add-address form's address rule (missing from the tree; written from its caller
 * WithdrawAddressRuleInit and the edit screen's AddressRegexValidator): while the address type is
 * shown and the picked chain has a pattern, the address must match it; else the picked coin's
 * pattern; with neither, the address passes.
 */
public final class AddressRuleCheck extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final WithdrawAddressRuleInit rule;

    public AddressRuleCheck(WithdrawAddressRuleInit rule) {
        super(1);
        this.rule = rule;
    }

    @Override
    public Boolean invoke(TextInputLayout layout) {
        AddWithdrawAddressActivity activity = rule.this$0.this$0;
        EditText editText = layout.getEditText();
        if (editText == null || editText.getText() == null) {
            return true;
        }
        String address = editText.getText().toString();
        SelectTextLayout addressType = (SelectTextLayout) activity.getCachedView(R.id.stlyt_address_type);
        ChainNameBean chain = activity.selectedChain;
        String pattern = null;
        if (addressType.getVisibility() == 0 && chain != null && chain.getRegular() != null && chain.getRegular().length() != 0) {
            pattern = chain.getRegular();
        } else if (activity.selectedCoin != null) {
            pattern = activity.selectedCoin.getRegular();
        }
        return pattern == null || new kotlin.text.Regex(pattern).matches(address);
    }
}
