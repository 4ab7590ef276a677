package app.auth.di;

import app.account.remote.AccountRepository;
import app.verification.viewmodel.VCodeSupportViewModel;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.VCodeType;

import w0.x.b.p;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.w;

/**
 * Factory that builds a VCodeSupportViewModel from a VCodeType parameter and two container
 * dependencies.
 */
public final class CodeDefinition extends j implements p<b1.b.c.o.a, b1.b.c.l.a, VCodeSupportViewModel> {
    public static final CodeDefinition INSTANCE = new CodeDefinition();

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
        // A value of another type in the first slot makes this cast throw at lookup.
        VCodeType type = (VCodeType) parameters.a();
        AccountRepository accountRepository = (AccountRepository) $receiver.b(w.a(AccountRepository.class), null, null);
        SchedulerPair schedulerPair = (SchedulerPair) $receiver.b(w.a(SchedulerPair.class), null, null);
        return new VCodeSupportViewModel(accountRepository, schedulerPair, type);
    }

    public CodeDefinition() {
        super(2);
    }
}
