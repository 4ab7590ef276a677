/*
 * Lists per-coin fee settings, one row per CoinFeeConfig, taken from the "feeConfigs" argument.
 * Once the view exists, onViewCreated gives the list a vertical layout, a divider and an adapter
 * built from those configs. Each row shows the symbol, name and withdrawal fee, the maker and
 * taker rates as percentages, and the minimum withdrawal with a ≥ prefix. Views found by id are
 * cached, and the cache is emptied when the view is destroyed so a new view hierarchy is looked up
 * afresh.
 */
package io.bithumb.android.trading.fee;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;
import app.base2.BaseFragment;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.CoinFeeConfig;
import io.bithumb.android.trading.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;




public final class TradingFeesFragment extends BaseFragment {


  /**
   * Cache of views by id; valid only for the current view hierarchy.
   */
  public HashMap _$_findViewCache;

  @Override
  public void onViewDestroyed() {
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public Integer getLayoutResId() {
    return R.layout.fragment_trading_fees;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Lookups go through getView, so they only work from onViewCreated onward; earlier they return
    // null.
    RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
    recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycler_view);
    Context context = this.requireContext();
    recyclerView.addItemDecoration(ListDividersKt.createDivider(context));
    recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycler_view);
    // Reading the Lazy here pulls the list from the arguments, which must hold an ArrayList under
    // "feeConfigs".
    TradingFeesFragment.TradeFeeConfigAdapter adapter = new TradingFeesFragment.TradeFeeConfigAdapter((ArrayList)this.feeConfigs.getValue());
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      // Clearing drops views from the destroyed hierarchy, so a later lookup cannot return them.
      cache.clear();
    }
  }

  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      // With no view, null is returned and nothing is cached, so a later call can still find the
      // real view.
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  public final Lazy feeConfigs;

  public TradingFeesFragment() {
    // The arguments are read only when feeConfigs is first used, not during construction.
    this.feeConfigs = app.util.ViewUtils.argumentDelegate(this, "feeConfigs");
  }

  private final class TradeFeeConfigAdapter extends CommonAdapter<CoinFeeConfig> {
    public final NumberFormat percentFormat;

    @Override
    public void convert(CommonViewHolder helper, CoinFeeConfig item) {
      helper.setText(R.id.tv_coin_symbol, item.getName());
      helper.setText(R.id.tv_coin_name, item.getFullName());
      helper.setText(R.id.tv_withdrawal_fees, item.getWithdrawFee());
      // With the percent format, a rate of 0.001 is shown as "0.1%".
      helper.setText(R.id.tv_maker_fees, this.percentFormat.format(item.getMakerFeeRate()));
      helper.setText(R.id.tv_taker_fees, this.percentFormat.format(item.getTakerFeeRate()));
      // A minimum of 0.01 is shown as "≥0.01".
      helper.setText(R.id.tv_min_withdrawal_amount, new StringBuilder("≥").append(item.getMinWithdraw()).toString());
    }

    public TradeFeeConfigAdapter(List data) {
      super(R.layout.list_item_fee_config_trade, data);
      // Locale.US fixes the percent sign and separators whatever the device locale. The raised
      // fraction limit stops small rates from being rounded: 0.00075 becomes "0.075%" rather than
      // the "0%" a default percent format would give.
      NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.US);
      percentInstance.setMaximumFractionDigits(18);
      this.percentFormat = percentInstance;
    }
  }
}
