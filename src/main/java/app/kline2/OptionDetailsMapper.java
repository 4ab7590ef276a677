/*
 * Transformations.map function for OptionMarketDataRepository.getOptionDetails. It takes the whole
 * option map and returns the OptionMarketDataDetails stored under the name given at construction,
 * or null when the map or the entry is missing.
 */
package app.kline2;

import androidx.arch.core.util.Function;

import io.bithumb.android.model.option.OptionMarketDataDetails;

import java.util.HashMap;

public final class OptionDetailsMapper implements Function {
  public final String optionName;
  
  public OptionDetailsMapper(String optionName) {
    this.optionName = optionName;
  }
  
  @Override
  public final OptionMarketDataDetails apply(Object p1) {
    HashMap map = (HashMap) p1;
    OptionMarketDataDetails details;
    if (map != null) {
      OptionMarketDataDetails existing = (OptionMarketDataDetails)map.get(this.optionName);
      if (existing != null) {
        existing.getOptionName();
      }
      details = (OptionMarketDataDetails)map.get(this.optionName);
    } else {
      details = null;
    }
    return details;
  }
}
