package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Enforces at least 6 characters on the turn off SMS form field.
 */
public final class MinLength6RuleInitializer extends Lambda<Unit> implements Function1<s0.a.a.e.h.a, Unit> {
    public final TurnOffSmsFormInitializer this$0;

    public MinLength6RuleInitializer(TurnOffSmsFormInitializer turnOffSmsFormInitializer) {
        super(1);
        this.this$0 = turnOffSmsFormInitializer;
    }

    @Override
    public final Unit invoke(s0.a.a.e.h.a formBuilder) {
        s0.a.a.d.d.b fieldValidation = formBuilder.i();
        // Keep this limit equal to the number formatted into the message below.
        fieldValidation.d(6);
        String string = this.this$0.this$0.getString(R.string.form_desc_length_at_least);
        String format = String.format(string, Arrays.copyOf(new Object[]{6}, 1));
        fieldValidation.c = format;
        return Unit.INSTANCE;
    }
}
