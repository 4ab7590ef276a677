package app.auth.ui;

import io.bithumb.android.basic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the 6-character minimum and its message to the verification code field configured by the
 * phone fragment.
 */
public final class FormHintSetter extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {
    public final PhoneAuthenticationFragment.FormConfigurer configurer;

    @Override
    public Object invoke(Object o) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) o;
        if (formBuilder == null) {
            Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        // The limit and the formatted message both use 6, so change them together.
        validation.d(6);
        String description = this.configurer.fragment.getString(R.string.form_desc_length_at_least);
        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.form_desc_length_at_least)");
        // The template receives one argument; a template with more placeholders would fail to
        // format.
        validation.c = s0.b.a.a.a.L(new Object[]{6}, 1, description, "java.lang.String.format(format, *args)");
        return Unit.INSTANCE;
    }

    public FormHintSetter(PhoneAuthenticationFragment.FormConfigurer configurer) {
        super(1);
        this.configurer = configurer;
    }
}
