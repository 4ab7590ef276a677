/*
 * Checks that the amount typed into the balance field is no more than the user can put up. That
 * limit is the free asset count from the sell view model plus the amount already held by the ad
 * being edited.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<TextInputLayout, Boolean> {
    public final BalanceRuleConfigurator configurator;

    public BalanceValidator(BalanceRuleConfigurator balanceRuleConfigurator) {
        super(1);
        this.configurator = balanceRuleConfigurator;
    }

    @Override
    public Boolean invoke(TextInputLayout textInputLayout) {
        Editable text;
        if (textInputLayout != null) {
            // Reads the latest value of the sell view model's LiveData. Anything other than a
            // Success, including no value yet, leaves the asset bean null.
            app.ui.resource.Resource<C2CUserAssetBean> value = this.configurator.formSetup.activity.getSellViewModel().resultLiveData.getValue();
            C2CUserAssetBean c2CUserAssetBean;
            if (value instanceof app.ui.resource.Success) {
                c2CUserAssetBean = (C2CUserAssetBean) ((app.ui.resource.Success) value).result;
            } else {
                c2CUserAssetBean = null;
            }
            EditText textField = textInputLayout.getEditText();
            if (textField == null) {
                text = null;
            } else {
                text = textField.getText();
            }
            // With no asset data or a blank field the check passes, so the field is not flagged
            // before data loads or while it is empty.
            if (c2CUserAssetBean == null) {
                return true;
            }
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                return true;
            }
            // Text that does not parse as a number is compared as zero.
            BigDecimal bigDecimal3 = kotlin.text.StringsKt.toBigDecimalOrNull(text.toString());
            if (bigDecimal3 == null) {
                bigDecimal3 = BigDecimal.ZERO;
            }
            // The amount already held by the edited ad counts towards the available balance
            BigDecimal fcount = c2CUserAssetBean.getFcount();
            BigDecimal realAmount = this.configurator.formSetup.activity.getAdBean().getRealAmount();
            // Example: with fcount 5 and realAmount 3, input 8 passes and 8.01 fails. A null
            // realAmount adds zero, so the limit is fcount alone.
            if (bigDecimal3.compareTo(fcount.add(realAmount == null ? BigDecimal.ZERO : realAmount)) > 0) {
                return false;
            }
            return true;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
