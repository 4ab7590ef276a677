/*
 * Watches the price field. After the base DecimalInputWatcher has handled each text change, it
 * asks the view model to recompute the short premium with the latest market details, or with null
 * when the view model holds no market data LiveData.
 */
package app.trading.options;

import android.widget.EditText;

import androidx.lifecycle.LiveData;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import app.base.loadmore.DecimalInputWatcher;

public final class OptionPriceTextWatcher extends DecimalInputWatcher {
   public final OptionTradeViewModel viewModel;

   public OptionPriceTextWatcher(OptionTradeViewModel viewModel, EditText editText) {
      super(editText);
      this.viewModel = viewModel;
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      super.onTextChanged(text, start, before, count);
      OptionTradeViewModel viewModel = this.viewModel;
      LiveData<OptionMarketDataDetails> marketData = viewModel.marketDataLiveData;
      viewModel.updateShortPremium(marketData != null ? marketData.getValue() : null);
   }

}
