package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormMinLength4Rule extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    public final BuyCryptoChannelsHolder holder;

    @Override
    public Object invoke(Object t) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        validation.d(4);
        // Keep this argument equal to the value passed to d, or the message will state the wrong
        // limit.
        validation.c = this.holder.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(4));
        return w0.r.a;
    }

    public FormMinLength4Rule(BuyCryptoChannelsHolder holder) {
        super(1);
        this.holder = holder;
    }
}
