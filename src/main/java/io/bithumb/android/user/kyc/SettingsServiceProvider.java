/*
 * Resolves a UserSecurityLoader from the root scope of the Koin instance reached through the
 * stored ComponentCallbacks. KycSettingActivity holds it in a Lazy as settingsService, so invoke
 * runs once, on the first getValue in onCreate, right before loadUserSecurity is called.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.agreement.UserSecurityLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SettingsServiceProvider extends Lambda<UserSecurityLoader> implements
    Function0<UserSecurityLoader> {

  public final ComponentCallbacks $this_inject;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public SettingsServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier,
      Function0 function0) {
    super(0);
    this.$this_inject = componentCallbacks;
    // Qualifier and parameters are stored as null regardless of the arguments, so invoke always
    // requests the unqualified definition without parameters.
    this.$qualifier = null;
    this.$parameters = null;
  }

  @Override
  public final UserSecurityLoader invoke() {
    ComponentCallbacks componentCallbacks = this.$this_inject;
    Qualifier qualifier = this.$qualifier;
    Function0 function0 = this.$parameters;
    return (UserSecurityLoader) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(
        Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), qualifier, function0);
  }
}
