/*
 * Adds a length rule of at least 6 characters to an input-layout field. Its error text is
 * form_desc_length_at_least, formatted by the holder's activity with 6.
 */
package app.security;

import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PasswordMinLength6Rule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BuyCryptoChannelsHolder holder;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        // This 6 and the 6 in the message argument below must change together, or the shown text
        // will not match the rule.
        validation.atLeast(6);
        validation.description(this.holder.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(6)));
        return kotlin.Unit.INSTANCE;
    }

    public PasswordMinLength6Rule(BuyCryptoChannelsHolder holder) {
        super(1);
        this.holder = holder;
    }
}
