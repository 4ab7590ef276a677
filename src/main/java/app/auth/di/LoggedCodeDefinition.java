package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.LoggedVCodeViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.LoggedVCodeType;

import w0.x.b.p;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.w;

/**
 * Factory that builds a LoggedVCodeViewModel; it takes the same inputs as the phone variant but
 * returns a different view model.
 */
public final class LoggedCodeDefinition extends j implements p<b1.b.c.o.a, b1.b.c.l.a, LoggedVCodeViewModel> {
    public static final LoggedCodeDefinition INSTANCE = new LoggedCodeDefinition();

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
        // The caller must pass a LoggedVCodeType first, or this cast throws when the view model is
        // created.
        LoggedVCodeType type = (LoggedVCodeType) parameters.a();
        AccountRepository accountRepository = (AccountRepository) $receiver.b(w.a(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.b(w.a(SchedulerPair.class), null, null);
        return new LoggedVCodeViewModel(accountRepository, schedulerPair, type);
    }

    public LoggedCodeDefinition() {
        super(2);
    }
}
