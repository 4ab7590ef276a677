package app.auth.ui;

import io.bithumb.android.model.remote.LoggedVCodeType;

import w0.x.c.j;

/**
 * Supplies the logged verification type as the parameter list for the PhoneVerifyViewModel
 * factory.
 */
public final class LoggedVCodeArgsProvider extends j implements w0.x.b.a<b1.b.c.l.a> {
    public final LoggedVCodeType loggedVCodeType;

    @Override
    public Object invoke() {
        // Wraps the type as the first parameter, matching the cast in LoggedPhoneCodeDefinition.
        return w0.b0.t.b.w0.m.o1.c.x0(loggedVCodeType);
    }

    public LoggedVCodeArgsProvider(LoggedVCodeType type) {
        super(0);
        loggedVCodeType = type;
    }
}
