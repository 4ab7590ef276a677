package app.security;

import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormMinLength6Rule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<s0.a.a.e.h.a, kotlin.Unit> {
    public final GoogleAuthClickListener listener;

    @Override
    public Object invoke(Object t) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        validation.d(6);
        // The limit is put into the localized format string, so 6 here has to match the 6 passed
        // to d.
        validation.c = s0.b.a.a.a.L(new Object[]{Integer.valueOf(6)}, 1, this.listener.activity.getString(R.string.form_desc_length_at_least), "java.lang.String.format(format, *args)");
        return kotlin.Unit.INSTANCE;
    }

    public FormMinLength6Rule(GoogleAuthClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
