package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.LoggedVCodeType;

import w0.x.b.p;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.w;

/**
 * Factory that builds a PhoneVerifyViewModel from the container and the parameters passed at
 * lookup; arity 2 matches the receiver and parameter list.
 */
public final class LoggedPhoneCodeDefinition extends j implements p<b1.b.c.o.a, b1.b.c.l.a, PhoneVerifyViewModel> {
    public static final LoggedPhoneCodeDefinition INSTANCE = new LoggedPhoneCodeDefinition();

    @Override public Object invoke(Object o1, Object o2) {
        b1.b.c.o.a $receiver = (b1.b.c.o.a) o1;
        b1.b.c.l.a parameters = (b1.b.c.l.a) o2;
        if ($receiver == null) {
            i.i("$receiver");
            throw null;
        }
        if (parameters == null) {
            i.i("<name for destructuring parameter 0>");
            throw null;
        }
        // The first parameter must be a LoggedVCodeType, otherwise this cast fails at creation
        // time.
        LoggedVCodeType type = (LoggedVCodeType) parameters.a();
        // Both dependencies are resolved from the same receiver on every call, with no qualifier
        // and no extra parameters.
        AccountRepository accountRepository = (AccountRepository) $receiver.b(w.a(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.b(w.a(SchedulerPair.class), null, null);
        return new PhoneVerifyViewModel(accountRepository, schedulerPair, type);
    }

    public LoggedPhoneCodeDefinition() {
        super(2);
    }
}
