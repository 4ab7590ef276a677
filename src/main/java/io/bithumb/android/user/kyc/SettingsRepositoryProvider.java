/*
 * Resolves a KycInfoLoader from the root scope of the Koin instance reached through the stored
 * ComponentCallbacks. KycSettingActivity holds it in a Lazy as settingsRepository, so invoke runs
 * once, on the first getValue in onCreate, before loadKyc is called.
 */
package io.bithumb.android.user.kyc;

import android.content.ComponentCallbacks;

import app.agreement.KycInfoLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class SettingsRepositoryProvider extends Lambda<KycInfoLoader> implements
    Function0<KycInfoLoader> {

  public final ComponentCallbacks $this_inject;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public SettingsRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier,
      Function0 function0) {
    super(0);
    this.$this_inject = componentCallbacks;
    // Qualifier and parameters are stored as null regardless of the arguments, so invoke always
    // requests the unqualified definition without parameters.
    this.$qualifier = null;
    this.$parameters = null;
  }

  @Override
  public final KycInfoLoader invoke() {
    ComponentCallbacks componentCallbacks = this.$this_inject;
    Qualifier qualifier = this.$qualifier;
    Function0 function0 = this.$parameters;
    return (KycInfoLoader) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(
        Reflection.getOrCreateKotlinClass(KycInfoLoader.class), qualifier, function0);
  }
}
