/*
 * Narrows a LiveData holding all tickers down to the one ticker whose symbol matches symbolPair.
 * It listens to the source only while it has active observers, and keeps its last value when an
 * update contains no matching ticker.
 */
package app.kline2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.Iterator;
import java.util.List;

public final class SymbolTradeTickerLiveData extends LiveData<TradeTicker> {

  public final Observer<List<TradeTicker>> observer;
  public final LiveData<List<TradeTicker>> source;
  public final SymbolPair symbolPair;

  public SymbolTradeTickerLiveData(LiveData<List<TradeTicker>> liveTradeTickers, SymbolPair symbolPair) {
    this.source = liveTradeTickers;
    this.symbolPair = symbolPair;
    // Seeding from the source's current value gives a new observer a ticker at once. Because this
    // may call setValue, construction must happen on the main thread.
    List<TradeTicker> allTickers = liveTradeTickers.getValue();
    if (allTickers != null) {
      this.updateValue(allTickers);
    }
    this.observer = new Observer<List<TradeTicker>>() {
      @Override
      public void onChanged(List<TradeTicker> tradeTickers) {
        SymbolTradeTickerLiveData.this.updateValue(tradeTickers);
      }
    };
  }

  public final void updateValue(List<TradeTicker> tradeTickers) {
    // Linear search for the first ticker whose symbol equals the pair's symbol, giving index -1
    // when there is none. For example, tickers for A then B, with the pair's symbol B, give index
    // 1.
    Iterator<TradeTicker> iterator = tradeTickers.iterator();
    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next().getSymbol(), this.symbolPair.getSymbol())) {
        break;
      }
      index++;
    }

    if (index != -1) {
      this.setValue(tradeTickers.get(index));
    }
  }

  @Override
  public void onActive() {
    super.onActive();
    // observeForever is needed because this LiveData has no lifecycle owner of its own. onInactive
    // removes the observer, so the source does not hold it while nobody is watching.
    this.source.observeForever(this.observer);
  }

  @Override
  public void onInactive() {
    super.onInactive();
    this.source.removeObserver(this.observer);
  }
}
