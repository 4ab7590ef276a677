/*
 * Error-display callback for a form field, given a TextInputLayout and a list of s0.a.a.e.b. It
 * takes w0.t.g.u(errors); when that is non-null it enables error display on formBuilder.g_2 and
 * sets the element's c as the error, and otherwise it disables error display.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorListBinder extends Lambda implements Function2<TextInputLayout, List<? extends s0.a.a.e.b>, Unit> {

    public final s0.a.a.e.h.a formBuilder;

    public ErrorListBinder(final s0.a.a.e.h.a formBuilder) {
        super(2);
        this.formBuilder = formBuilder;
    }

    @Override
    public Unit invoke(final TextInputLayout textInputLayout, final List<? extends s0.a.a.e.b> errors) {

        // A null list goes to w0.x.c.i.i and the method then throws, so the lookup below always
        // has a list.
        if (null == errors) {
            w0.x.c.i.i("errors");
            throw null;
        }

        final s0.a.a.e.b errorMessage = (s0.a.a.e.b) w0.t.g.u(errors);
        if (null != errorMessage) {
            formBuilder.g_2.setErrorEnabled(true);
            formBuilder.g_2.setError(errorMessage.c);
        } else {
            formBuilder.g_2.setErrorEnabled(false);
        }

        return Unit.INSTANCE;

    }
}
