/*
 * Resolves a SessionManager from the root scope of the Koin instance reached through the stored
 * ComponentCallbacks. KycSettingActivity wraps it in a Kotlin Lazy, so invoke runs on the first
 * getValue and that result is kept for later reads.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class KycLevelViewModelProvider extends Lambda<SessionManager> implements
    Function0<SessionManager> {

  public final ComponentCallbacks $this_inject;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public KycLevelViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier,
      Function0 function0) {
    super(0);
    this.$this_inject = componentCallbacks;
    // Qualifier and parameters are stored as null whatever is passed, so invoke always asks Koin
    // for the unqualified SessionManager definition with no parameters.
    this.$qualifier = null;
    this.$parameters = null;
  }

  @Override
  public final SessionManager invoke() {
    ComponentCallbacks componentCallbacks = this.$this_inject;
    Qualifier qualifier = this.$qualifier;
    Function0 function0 = this.$parameters;
    return (SessionManager) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(
        Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, function0);
  }
}
