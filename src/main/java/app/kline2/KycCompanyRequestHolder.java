/*
 * Holds a mutable KycCompanyReq, a new instance per holder; construction fails through the Kotlin
 * check if appSchedulers is null.
 */
package app.kline2;

import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.body.KycCompanyReq;
import kotlin.jvm.internal.Intrinsics;

public final class KycCompanyRequestHolder {
  public KycCompanyReq request;

  public KycCompanyRequestHolder(SchedulerPair appSchedulers) {
    if (appSchedulers == null) {
      Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }
    this.request = new KycCompanyReq();
  }
}
