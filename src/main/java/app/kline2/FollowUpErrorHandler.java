package app.kline2;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FollowUpErrorHandler extends Lambda implements Function1<Throwable, Unit> {
  public final CandleChartTickerLiveData owner;

  public FollowUpErrorHandler(CandleChartTickerLiveData owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(Throwable it) {
    if (it == null) {
      Intrinsics.i("it");
      throw null;
    }
    this.owner.followUpDisposable = null;
    s0.p.a.e.c(it, "CandleChartTickerLiveData.fetchFollowUpData");
    return Unit.INSTANCE;
  }
}
