/*
 * Validation rule for the authenticator code field of the edit-address form: the text must be at
 * least 6 characters long, and the error text is form_desc_length_at_least with 6 filled in.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GoogleAuthMinLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final KeyboardVisibilityListener listener;

    public GoogleAuthMinLengthRule(KeyboardVisibilityListener $receiver) {
        super(1);
        this.listener = $receiver;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField receiver) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion i = receiver.length();
        i.atLeast(6);
        String string = this.listener.activity.getString(R.string.form_desc_length_at_least);
        // The count in the message is the same literal as the rule's limit, so the two must change
        // together.
        i.description(app.util.FormatUtils.formatArgs(new Object[]{Integer.valueOf(6)}, 1, string, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }
}
