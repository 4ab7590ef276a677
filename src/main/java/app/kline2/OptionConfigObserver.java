/*
 * Consumer that folds a list of OptionConfig values into the option map held by
 * OptionMarketDataRepository's lazily created OptionMarketDataLiveData. When the LiveData has no
 * map yet, each config becomes a new OptionMarketDataDetails in a fresh map. Otherwise each config
 * is merged into the existing map through mergeConfig and the map is posted again. A null or empty
 * list changes nothing.
 */
package app.kline2;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.stream.OptionConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OptionConfigObserver<T> implements io.reactivex.rxjava3.functions.Consumer {
  public final OptionMarketDataRepository repository;
  
  public OptionConfigObserver(OptionMarketDataRepository repository) {
    this.repository = repository;
  }
  
  @Override
  public final void accept(Object o) {
    List optionConfigList = (List) o;
    final OptionMarketDataLiveData liveData = this.repository.optionMapLazy.getValue();
    // Read once before the loop, so if it is null, every config in this list takes the new-map
    // branch, even after the first config has been set.
    HashMap<String, OptionMarketDataDetails> current = (HashMap) liveData.getValue();
    final HashMap<String, OptionMarketDataDetails> map = new HashMap<>();
    if (optionConfigList != null) {
      Iterator iterator = optionConfigList.iterator();
      for (;iterator.hasNext();){
        final Object next = iterator.next();
        final OptionConfig optionConfig = (OptionConfig)next;
        final String optionName = optionConfig.getOptionName();
        if (current == null) {
          OptionMarketDataDetails details = new OptionMarketDataDetails(optionName);
          details.setOptionName(optionName);
          details.setBaseAsset(optionConfig.getBaseAsset());
          details.setPayoffCapScale(optionConfig.getPayoffCapScale());
          details.setDurationSeconds(optionConfig.getDurationSeconds());
          details.setCurrentCallAlpha(optionConfig.getCurrentCallAlpha());
          details.setCurrentPutAlpha(optionConfig.getCurrentPutAlpha());
          details.setStatus(optionConfig.getStatus());
          map.put(optionName, details);
          // The growing map is set and also posted after each config. LiveData allows setValue
          // only on the main thread, so this branch must run there.
          liveData.setValue(map);
          liveData.postValue(map);
        } else {
          liveData.mergeConfig(current, optionConfig);
          liveData.postValue(current);
        }
      }
    }
  }
}
