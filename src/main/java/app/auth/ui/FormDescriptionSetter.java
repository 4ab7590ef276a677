package app.auth.ui;

import io.bithumb.android.basic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets a minimum length of 6 on the form field and shows a message built from the same number.
 */
public final class FormDescriptionSetter extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public final AmountInputController controller;

    @Override
    public Object invoke(Object o) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) o;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        // This minimum must stay equal to the 6 used to format the message below, or the hint will
        // disagree with the rule.
        validation.d(6);
        String description = this.controller.fragment.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.form_desc_length_at_least)");
        // Formats the localized template with the single argument 6, for example "at least %d"
        // becomes "at least 6".
        validation.c = s0.b.a.a.a.L(new Object[]{6}, 1, description, "java.lang.String.format(format, *args)");
        return Unit.INSTANCE;
    }

    public FormDescriptionSetter(AmountInputController controller) {
        super(1);
        this.controller = controller;
    }
}
