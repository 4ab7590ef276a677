/*
 * Resolves the VCodeNavigator behind ChangePasswordActivity's verificationHelper Lazy. invoke
 * fetches it from the root scope of the Koin container reached through the stored
 * ComponentCallbacks. The same instance then builds the verification intent and parses the
 * returned code.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.web.navigation.vcode.VCodeNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VerificationHelperInjector extends Lambda<VCodeNavigator> implements Function0<VCodeNavigator> {

   public final ComponentCallbacks $this_inject;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public final VCodeNavigator invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The Java class is turned into a KClass through Reflection because Koin keys its lookups by
      // KClass.
      return (VCodeNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(VCodeNavigator.class), qualifier, parameters);
   }

   public VerificationHelperInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = null;
      this.$parameters = null;
   }
}
