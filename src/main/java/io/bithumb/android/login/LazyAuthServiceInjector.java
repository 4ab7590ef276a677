package io.bithumb.android.login;

import android.content.ComponentCallbacks;

import app.web.navigation.vcode.VCodeNavigator;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(
   d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
   d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"},
   mv = {1, 4, 0}
)
public final class LazyAuthServiceInjector extends Lambda<VCodeNavigator> implements Function0<VCodeNavigator> {
   public final ComponentCallbacks componentCallbacks;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final VCodeNavigator invoke() {
      ComponentCallbacks callbacks = this.componentCallbacks;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return (VCodeNavigator)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(VCodeNavigator.class), qualifier, parameters);
   }

   public LazyAuthServiceInjector(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.componentCallbacks = receiver;
      this.qualifier = null;
      this.parameters = null;
   }
}
