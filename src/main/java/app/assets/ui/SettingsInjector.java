/*
 * Supplies the SessionManager for SellCryptoFragment.settingsLazy, which the fragment uses for the
 * login check and to observe session LiveData. invoke resolves it by class from Koin's root scope,
 * reached through the stored component callbacks. The constructor keeps only the callbacks, so the
 * lookup uses the null-initialized qualifier and parameters fields.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsInjector extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final ComponentCallbacks $this_inject;
    public final org.koin.core.qualifier.Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public SettingsInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // A missing SessionManager definition makes Koin throw here, on the fragment's first
        // access.
        return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
    }
}
