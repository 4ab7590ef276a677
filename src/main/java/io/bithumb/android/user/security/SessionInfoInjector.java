/*
 * Resolves the SessionManager behind ChangePasswordActivity's sessionInfo Lazy. invoke fetches it
 * from the root scope of the Koin container reached through the stored ComponentCallbacks.
 * getSessionInfo triggers it on the first call, and every later call reuses the result.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionInfoInjector extends Lambda<SessionManager> implements Function0<SessionManager> {

   public final ComponentCallbacks $this_inject;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final SessionManager invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The Java class is turned into a KClass through Reflection because Koin keys its lookups by
      // KClass.
      return (SessionManager) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
   }

   public SessionInfoInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = null;
      this.$parameters = null;
   }
}
