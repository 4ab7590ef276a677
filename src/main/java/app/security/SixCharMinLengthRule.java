package app.security;

import java.util.Arrays;

import io.bithumb.android.user.R;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Form-builder block that requires at least 6 characters and uses a message built from the same
 * number.
 */
public final class SixCharMinLengthRule extends Lambda implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final ChainSelectOwner owner;

    public SixCharMinLengthRule(ChainSelectOwner chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation;
        String format;
        if (formBuilder == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        validation = formBuilder.length();
        // The limit and the number in the message must stay equal. Here 6 gives a text like "at
        // least 6".
        validation.atLeast(6);
        String str = "java.lang.String.format(format, *args)";
        String string = this.owner.activity.getString(R.string.form_desc_length_at_least);
        Intrinsics.c(string, "getString(R.string.form_desc_length_at_least)");
        Object[] objArr = new Object[]{Integer.valueOf(6)};
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The format arguments are copied twice, but the result is the same as
        // String.format(string, 6).
        format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.c(format, str);
        validation.description(format);
        return Unit.INSTANCE;
    }
}
