/*
 * Sets up the fund-password input field in two steps. First it registers an
 * InputLayoutErrorHandler built from this same field. Then it adds a custom check whose message is
 * the fund-password helper text and whose predicate is FundPasswordValidator.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FundPasswordFormInitializer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final FundPasswordFormInit this$0;

    public FundPasswordFormInitializer(FundPasswordFormInit fundPasswordFormInit) {
        super(1);
        this.this$0 = fundPasswordFormInit;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        // The error handler is attached before the check, and it is given the field it is
        // registered on.
        formBuilder.onErrors(new InputLayoutErrorHandler(formBuilder));
        String string = this.this$0.this$0.getString(R.string.helper_text_fund_password);
        formBuilder.check(string, new FundPasswordValidator(this));
        return Unit.INSTANCE;
    }
}
