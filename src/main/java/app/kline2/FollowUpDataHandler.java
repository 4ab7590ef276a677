/*
 * Takes a follow-up batch of candles for CandleChartTickerLiveData and appends the part that is
 * not older than the last cached candle. Candles are compared by time, and by T when the times are
 * equal. The first candle that is not older ends the scan; it and every candle after it are
 * appended and published as a CandleWrap with state 0 and dataFrom 2.
 */
package app.kline2;

import io.bithumb.android.model.remote.KlineEntityBean;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class FollowUpDataHandler extends Lambda<Unit> implements Function1<List<? extends KlineEntityBean>, Unit> {
  public final CandleChartTickerLiveData owner;

  public FollowUpDataHandler(CandleChartTickerLiveData owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(List<? extends KlineEntityBean> list) {
    KlineEntityBean klineEntityBean;
    CandleChartTickerLiveData owner = this.owner;
    // Clearing this marks the follow-up request as finished, which CandleRefreshRunnable checks
    // before it schedules another load.
    owner.followUpDisposable = null;
    Intrinsics.checkNotNullExpressionValue(list, "it");
    List newFollowList = kotlin.collections.CollectionsKt.toMutableList(list);
    List<KlineEntityBean> cached = owner.cachedCandles;
    if (cached != null) {
      KlineEntityBean lastData = kotlin.collections.CollectionsKt.lastOrNull(cached);
      if (lastData != null) {
        final Iterator iterator = newFollowList.iterator();
        while (iterator.hasNext()) {
          klineEntityBean = (KlineEntityBean) iterator.next();
          try {
            // Worked case: the last cached time is 100 and the incoming times are 90, 100 and 110,
            // with the 100 candle's T not below the cached T. Then 90 is removed, and 100 and 110
            // are appended.
            final long newTime = Long.parseLong(klineEntityBean.getTime());
            final long lastTime = Long.parseLong(lastData.getTime());
            if (newTime < lastTime) {
              iterator.remove();
            } else if (newTime == lastTime) {
              if (Long.parseLong(klineEntityBean.getT()) < Long.parseLong(lastData.getT())) {
                iterator.remove();
              } else {
                cached.addAll(newFollowList);
                CandleChartTickerLiveData.CandleWrap candleWrap2 = new CandleChartTickerLiveData.CandleWrap(0, 2, owner.symbolPair, owner.klineType, owner.cachedCandles, newFollowList, null);
                owner.setValue(candleWrap2);
                break;
              }
            } else {
              cached.addAll(newFollowList);
              CandleChartTickerLiveData.CandleWrap candleWrap = new CandleChartTickerLiveData.CandleWrap(0, 2, owner.symbolPair, owner.klineType, owner.cachedCandles, newFollowList, null);
              owner.setValue(candleWrap);
              break;
            }
          } catch (Exception e) {
            iterator.remove();
          }
        }
      }
    }
    // Runs whether or not anything was appended, so a close that still differs from the ticker
    // schedules another refresh.
    this.owner.checkTickerMismatch();
    return Unit.INSTANCE;
  }
}
