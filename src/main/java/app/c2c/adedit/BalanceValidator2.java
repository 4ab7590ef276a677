/*
 * Decides whether an entered amount fits the available balance, for use as a form check. It reads
 * the balance from the fragment's limit view model and the amount the ad already holds. The field
 * passes whenever the balance has not loaded as a Success, or the text is missing or blank.
 */
package app.c2c.adedit;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceValidator2 extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {

    public final BalanceFieldInit outer;

    public BalanceValidator2(final BalanceFieldInit balanceFieldInit) {
        super(1);
        this.outer = balanceFieldInit;
    }

    @Override
    public Boolean invoke(final TextInputLayout textInputLayout) {
        if (null == textInputLayout) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        final app.ui.resource.Resource<C2CUserAssetBean> result = outer.outer.fragment.getLimitViewModel().resultLiveData.getValue();
        // Any value that is not a Success, including null, yields no balance, and the check below
        // turns that into a pass.
        final C2CUserAssetBean balance = (result instanceof app.ui.resource.Success) ? (C2CUserAssetBean) ((app.ui.resource.Success) result).result : null;
        final EditText editText = textInputLayout.getEditText();
        final Editable prefix = null != editText ? editText.getText() : null;

        if (null == balance || null == prefix || kotlin.text.StringsKt.isBlank(prefix)) {
            return true;
        }
        final BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(prefix.toString());
        final BigDecimal fcount = balance.getFcount();
        // The amount already held by the ad counts towards the available balance.
        final BigDecimal realAmount = outer.outer.fragment.getAdBean().getRealAmount();
        // An unparsable entry counts as zero, so it passes. Example: fcount 10 and realAmount 2
        // allow up to 12, so 12 passes and 12.5 fails. A null realAmount adds nothing, and
        // compareTo ignores scale, so 12.00 counts as equal to 12.
        return (null == amount ? BigDecimal.ZERO : amount)
                .compareTo(fcount.add(null == realAmount ? BigDecimal.ZERO : realAmount)) <= 0;
    }
}
