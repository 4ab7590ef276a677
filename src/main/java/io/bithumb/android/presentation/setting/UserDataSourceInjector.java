/*
 * invoke finds the Koin instance through the stored ComponentCallbacks, requests an
 * AccountRepository by Kotlin class from the root scope, and casts the result. The constructor
 * keeps just the callbacks, and qualifier and parameters are null whatever the caller passes, so
 * the request is by type only. SettingActivity wraps it in kotlin.LazyKt.lazy, which defers the
 * request until the delegate is first read.
 */
package io.bithumb.android.presentation.setting;

import android.content.ComponentCallbacks;

import app.account.remote.AccountRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the AccountRepository from Koin for a lazy delegate.
public final class UserDataSourceInjector extends Lambda<AccountRepository> implements Function0<AccountRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public UserDataSourceInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the argument-free invoke of Function0.
        super(0);
        $this_inject = callbacks;
        $qualifier = null;
        $parameters = null;
    }

    @Override
    public final AccountRepository invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (AccountRepository) ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AccountRepository.class), qualifier, parameters);
    }
}
