/*
 * Deferred lookup of the TransactionRepository whose service loadDetail calls for the repayment
 * detail. The dialog's lazy delegate runs invoke once, on first access. It resolves the repository
 * by type from the root scope of the Koin instance reached through the component.
 */
package app.trade.lever;

import android.content.ComponentCallbacks;

import app.account.remote.TransactionRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LeverRepaymentDialog$transactionRepository extends Lambda<TransactionRepository> implements Function0<TransactionRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public LeverRepaymentDialog$transactionRepository(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final TransactionRepository invoke() {
        // Fails with Koin's resolution error if no TransactionRepository definition is registered.
        return (TransactionRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), this.$qualifier, this.$parameters);
    }
}
