/*
 * Resolves the SessionManager from the Koin root scope reached through the given
 * ComponentCallbacks. It is wrapped in a lazy by Kyc2Step1Activity, so the lookup happens only
 * when onCreate first reads the session to get the KYC rejection preferences.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class UserSessionProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
    /**
     * The activity passes itself here, and it is used only to reach the Koin container.
     */
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public UserSessionProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier1 = this.qualifier;
        Function0 parameters1 = this.parameters;
        // The lookup is keyed by Kotlin class, and the cast matches because SessionManager is what
        // is requested.
        return (SessionManager) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier1, parameters1);
    }
}
