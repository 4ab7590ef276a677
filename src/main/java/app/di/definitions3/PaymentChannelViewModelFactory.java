/*
 * Builds a new PaymentChannelViewModel on each call by pulling four collaborators from the Koin
 * scope, and it never reads the definition parameters. INSTANCE is the one stateless object of
 * this class.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.UserSecurityLoader;
import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.user.account.PaymentChannelViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentChannelViewModelFactory extends Lambda<PaymentChannelViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaymentChannelViewModel> {
    public static final PaymentChannelViewModelFactory INSTANCE = new PaymentChannelViewModelFactory();

    public PaymentChannelViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentChannelViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Each get looks up by Kotlin class with a null qualifier and null parameters, so the
        // scope's default binding for that type is used. The lookups run left to right in
        // constructor order: account repository, file upload repository, security loader, then
        // scheduler pair.
        return new PaymentChannelViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (FileUploadRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(FileUploadRepository.class), null, null), (UserSecurityLoader) scopeResolver.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
