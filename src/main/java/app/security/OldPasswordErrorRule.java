/*
 * Adds a rule to a field that is paired with the fund-password layout. It passes the field and
 * that layout to BigDecimalUtils.notEqualTo, then sets the rule's description to the
 * new-password-cannot-equal-old-password message.
 */
package app.security;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OldPasswordErrorRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FundPasswordFormInit this$0;

    public OldPasswordErrorRule(FundPasswordFormInit fundPasswordFormInit) {
        super(1);
        this.this$0 = fundPasswordFormInit;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        // The layout to compare against is looked up in the cached views of the object two this$0
        // hops up, at the time the rule is set up.
        TextInputLayout layout = (TextInputLayout) this.this$0.this$0.findCachedView(R.id.text_input_fund_password);
        app.util.BigDecimalUtils.notEqualTo(formBuilder, layout).description(this.this$0.this$0.getString(R.string.error_new_password_cannot_equel_old_password));
        return Unit.INSTANCE;
    }
}
