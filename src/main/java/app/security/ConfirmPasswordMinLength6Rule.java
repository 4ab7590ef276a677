package app.security;

import io.bithumb.android.user.R;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ConfirmPasswordMinLength6Rule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<s0.a.a.e.h.a, kotlin.Unit> {
    public final PointCardPageHost host;

    @Override
    public Object invoke(Object t) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        validation.d(6);
        // The same 6 is used for the check and in the message.
        validation.c = this.host.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(6));
        return kotlin.Unit.INSTANCE;
    }

    public ConfirmPasswordMinLength6Rule(PointCardPageHost host) {
        super(1);
        this.host = host;
    }
}
