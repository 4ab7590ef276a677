/*
 * Resolves the NoticePage behind ChangePasswordActivity's navigator Lazy. invoke fetches it from
 * the root scope of the Koin container reached through the stored ComponentCallbacks. The lookup
 * runs once, the first time the reset-success path opens the notice page.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.NoticePage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigatorInjector extends Lambda<NoticePage> implements Function0<NoticePage> {

   public final ComponentCallbacks $this_inject;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final NoticePage invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The Java class is turned into a KClass through Reflection because Koin keys its lookups by
      // KClass.
      return (NoticePage) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NoticePage.class), qualifier, parameters);
   }

   public NavigatorInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = null;
      this.$parameters = null;
   }
}
