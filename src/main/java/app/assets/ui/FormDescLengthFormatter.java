/*
 * A Kotlin one-argument function applied to a vvalidator InputLayoutField. It adds a length
 * assertion to the field and sets the assertion's description from a string resource read through
 * the setup's fragment.
 */
package app.assets.ui;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Requires at least 6 characters and sets the matching error description.
public final class FormDescLengthFormatter extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final WithdrawFormSetup setup;

    public FormDescLengthFormatter(WithdrawFormSetup receiver) {
        super(1);
        this.setup = receiver;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField form) {
        // A null field makes checkNotNullParameter throw NullPointerException; the throw null only
        // ends the branch.
        if (form == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = form.length();
        validation.atLeast(6);
        String string = this.setup.fragment.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.form_desc_length_at_least)");
        // The value 6 is passed as the single format argument, so it matches atLeast(6); change
        // both together. getString needs the fragment to be attached.
        validation.description(app.util.FormatUtils.formatArgs(new Object[]{6}, 1, string, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }
}
