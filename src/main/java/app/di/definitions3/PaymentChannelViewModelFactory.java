package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.user.account.PaymentChannelViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a PaymentChannelViewModel from four unqualified scope bindings, including
 * FileUploadRepository; caller parameters are not used.
 */
public final class PaymentChannelViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, PaymentChannelViewModel> {
    public static final PaymentChannelViewModelFactory INSTANCE = new PaymentChannelViewModelFactory();

    public PaymentChannelViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentChannelViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Constructor order is account repository, file upload repository, security loader,
        // scheduler pair; keep lookups in that order.
        return new PaymentChannelViewModel((AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (FileUploadRepository) scopeResolver.b(Reflection.a(FileUploadRepository.class), null, null), (UserSecurityLoader) scopeResolver.b(Reflection.a(UserSecurityLoader.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
