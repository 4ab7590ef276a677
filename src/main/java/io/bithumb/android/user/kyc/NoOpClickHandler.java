/*
 * Click function that does nothing and returns Unit; its shared INSTANCE is attached to the
 * company KYC button in KycSettingActivity.
 */
package io.bithumb.android.user.kyc;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

  public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

  public NoOpClickHandler() {
    super(1);
  }

  @Override
  public Unit invoke(View v) {
    return Unit.INSTANCE;
  }
}
