/*
 * Restarts ticker loading on click. When the view model's ticker LiveData has active observers,
 * both of its handlers drop every pending callback, the stop marker is cleared and initial data is
 * fetched again.
 */
package app.trading.options;

import android.view.View;

import app.kline2.CandleChartTickerLiveData;

/** On click, cancels pending ticker callbacks and reloads the data if it is being observed. */
public final class ResetClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
   public final OptionTradeViewModel viewModel;

   public ResetClickHandler(OptionTradeViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public kotlin.Unit invoke(View it) {
      OptionTradeViewModel viewModel = this.viewModel;
      CandleChartTickerLiveData tickerLiveData = viewModel.klineLiveData;
      // With no active observer nothing is reset, so a click never starts loading for a screen
      // that is not watching.
      if (tickerLiveData != null && tickerLiveData.hasActiveObservers()) {
         tickerLiveData.retryHandler.removeCallbacksAndMessages((Object)null);
         tickerLiveData.refreshHandler.removeCallbacksAndMessages((Object)null);
         tickerLiveData.stopTask.stopped = null;
         tickerLiveData.fetchInitialData();
      }

      return kotlin.Unit.INSTANCE;
   }

}
