/*
 * Adds a minimum length rule to an input layout field of the withdraw form. The field must hold at
 * least four characters, and the error text is the form's length message filled in with that same
 * count.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class MinLengthValidator extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final WithdrawFormSetup this$0;

    public MinLengthValidator(WithdrawFormSetup withdrawFormSetup) {
        super(1);
        this.this$0 = withdrawFormSetup;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
            // Require at least four characters
            validation.atLeast(4);
            // The message is read from the fragment two levels out, through this$0.this$0.
            String string = this.this$0.this$0.getString(R.string.form_desc_length_at_least);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
            // The 4 here is the message's only argument and must match the atLeast value above.
            validation.description(app.util.FormatUtils.formatArgs(new Object[]{Integer.valueOf(4)}, 1, string, "java.lang.String.format(format, *args)"));
            return Unit.INSTANCE;
        }
        // A null field makes checkNotNullParameter throw, so the throw after it is never reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
