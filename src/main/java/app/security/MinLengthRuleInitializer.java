/*
 * Adds a custom check to a field of the form held by TurnOnSmsFormInitializer. The message is the
 * activity's at-least-length string filled with 6, and the predicate is a MinLengthValidator that
 * holds a reference back to this object.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinLengthRuleInitializer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final TurnOnSmsFormInitializer this$0;

    public MinLengthRuleInitializer(TurnOnSmsFormInitializer turnOnSmsFormInitializer) {
        super(1);
        this.this$0 = turnOnSmsFormInitializer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        String string;
        // The format argument 6 only shapes the message text that is shown when the predicate
        // fails.
        string = this.this$0.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(6));
        formBuilder.check(string, new MinLengthValidator(this));
        return Unit.INSTANCE;
    }
}
