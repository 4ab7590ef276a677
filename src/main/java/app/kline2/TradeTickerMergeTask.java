/*
 * Merges a batch of incoming tickers into the list a TradeTickerLiveData last published, then
 * posts the result. The previous list is read from and written back to liveData.lastMerged before
 * postValue delivers anything, so each task builds on the one before it, in the order the executor
 * runs them. A batch that changes nothing posts nothing.
 */
package app.kline2;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TradeTickerMergeTask implements Runnable {
  @Override
  public final void run() {
    if (this.tickers != null) {
      // The last list a merge posted, which may not have reached the main thread yet.
      List current = (List) this.liveData.lastMerged;
      // The first batch is posted as it is; a null or empty batch never posts.
      if (current == null) {
        this.liveData.postValue(this.liveData.lastMerged = this.tickers);
      } else if (!this.tickers.isEmpty()) {
        List merged = this.tickers;
        // If the last list was empty, the batch replaces it whole.
        if (!current.isEmpty()) {
          ArrayList updatedList = new ArrayList<>(current);
          boolean changed = false;
          for (TradeTicker newTicker : (List<TradeTicker>) this.tickers) {
            // The lookup scans current, not updatedList, so two incoming tickers for a symbol not
            // yet present are both appended.
            Iterator iterator = current.iterator();
            int oldTickerIndex = 0;
            while (true) {
              if (!iterator.hasNext()) {
                oldTickerIndex = -1;
                break;
              }
              if (kotlin.jvm.internal.Intrinsics.areEqual(((TradeTicker) iterator.next()).getSymbol(), newTicker.getSymbol())) {
                break;
              }
              oldTickerIndex++;
            }

            if (oldTickerIndex != -1) {
              TradeTicker oldTicker = (TradeTicker) current.get(oldTickerIndex);
              // Keep the existing ticker when it is not older than the incoming one.
              if (oldTicker.getVer() >= newTicker.getVer()) {
                continue;
              }

              // A newer ticker with no lev takes the old one's value, and this writes onto the
              // incoming object.
              if (newTicker.getLev() == null) {
                newTicker.setLev(oldTicker.getLev());
              }

              updatedList.set(oldTickerIndex, newTicker);
            } else {
              updatedList.add(newTicker);
            }

            changed = true;
          }
          // For example, current [A ver 5, B ver 3] and batch [B ver 4, C ver 1] give [A 5, B 4, C
          // 1], while a batch of [A ver 5] alone leaves changed false and posts nothing.
          merged = changed ? updatedList : null;
        }

        if (merged != null) {
          this.liveData.postValue(this.liveData.lastMerged = merged);
        }
      }
    }

  }

  public final TradeTickerLiveData liveData;

  public final List tickers;

  public TradeTickerMergeTask(TradeTickerLiveData liveData, List tickers) {
    this.liveData = liveData;
    this.tickers = tickers;
  }
}
