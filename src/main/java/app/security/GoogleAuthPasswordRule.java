/*
 * Adds a custom check to a field, with a message stating a 6-character minimum. The pass or fail
 * decision comes from PhoneVerifyCodeLengthCheck, which reads the activity's phone code field
 * rather than the field being validated.
 */
package app.security;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleAuthPasswordRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final GoogleAuthClickListener this$0;

    public GoogleAuthPasswordRule(GoogleAuthClickListener $outer) {
        super(1);
        this.this$0 = $outer;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField $receiver) {
        String string = this.this$0.activity.getString(R.string.form_desc_length_at_least, new Object[]{Integer.valueOf(6)});
        $receiver.check(string, new PhoneVerifyCodeLengthCheck(this));
        return Unit.INSTANCE;
    }
}
