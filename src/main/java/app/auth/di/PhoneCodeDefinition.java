package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.VCodeViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.VCodeType;

import w0.x.b.p;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.w;

/**
 * Factory that builds a VCodeViewModel; the lookup must supply a VCodeType as its first parameter.
 */
public final class PhoneCodeDefinition extends j implements p<b1.b.c.o.a, b1.b.c.l.a, VCodeViewModel> {
    public static final PhoneCodeDefinition INSTANCE = new PhoneCodeDefinition();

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
        // A missing parameter list fails the null check above; a parameter of the wrong type fails
        // this cast.
        VCodeType type = (VCodeType) parameters.a();
        AccountRepository accountRepository = (AccountRepository) $receiver.b(w.a(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.b(w.a(SchedulerPair.class), null, null);
        // The repository and scheduler pair come from the container, and only the type comes from
        // the caller.
        return new VCodeViewModel(accountRepository, schedulerPair, type);
    }

    public PhoneCodeDefinition() {
        super(2);
    }
}
