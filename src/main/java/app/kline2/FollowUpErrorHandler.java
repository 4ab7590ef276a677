/*
 * Error callback for a follow-up candle request. It rejects a null error through the Kotlin check
 * and clears followUpDisposable so CandleRefreshRunnable treats the chart as idle again. It then
 * logs the error without publishing a new CandleWrap.
 */
package app.kline2;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowUpErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final CandleChartTickerLiveData owner;

  public FollowUpErrorHandler(CandleChartTickerLiveData owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(Throwable it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    this.owner.followUpDisposable = null;
    com.orhanobut.logger.Logger.e(it, "CandleChartTickerLiveData.fetchFollowUpData");
    return Unit.INSTANCE;
  }
}
