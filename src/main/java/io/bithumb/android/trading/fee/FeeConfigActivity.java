/*
 * Shows the fee schedule as a one-page pager, with a stateful placeholder covering the load.
 * onCreate observes the config LiveData of a view model resolved through Koin. Loading and error
 * states go to the placeholder. On success the coin configs are put into the arguments of a
 * TradingFeesFragment that becomes the pager's page, then the placeholder is hidden and the pager
 * shown. A load starts only when the LiveData holds no value yet, and the retry listener can
 * request another. The Companion opens the screen from any Context.
 */
package io.bithumb.android.trading.fee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseObserver;
import app.base2.BaseActivity;
import app.web.navigation.trading.SimpleNavigator;
import app.common.viewmodel.TransactionConfigViewModel;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.model.remote.CoinFeeConfig;
import io.bithumb.android.model.remote.TransactionConfig;
import io.bithumb.android.trading.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;




public final class FeeConfigActivity extends BaseActivity {
  /**
   * Static entry point that implements SimpleNavigator, so callers can open this screen without
   * building the Intent themselves.
   */
  public static final FeeConfigActivity.Companion Companion = new FeeConfigActivity.Companion(null);

  /**
   * Maps a view id to the view found for it; created on the first lookup rather than at
   * construction.
   */
  public HashMap _$_findViewCache;
  /**
   * Goes through the viewModel Lazy, so the first call runs the Koin lookup and later calls return
   * the same instance.
   */
  public final TransactionConfigViewModel getFeeViewModel() {
    return (TransactionConfigViewModel)this.viewModel.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_fee_config);
    app.util.ViewUtils.setupToolbar(this, this.getString(R.string.title_fee), false, null, 6);
    // The observer is bound to this activity's lifecycle, so its callbacks run only while the
    // activity is active and stop once it is destroyed.
    this.getFeeViewModel().configLiveData.observe((LifecycleOwner)this, new BaseObserver<TransactionConfig>() {
      @Override
      public void onSuccess(TransactionConfig data) {
        FeeConfigActivity activity = FeeConfigActivity.this;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        s0.h.c.b.a.a pagerAdapter = new s0.h.c.b.a.a(supportFragmentManager);
        Fragment[] fragments = new Fragment[1];
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        ArrayList<CoinFeeConfig> feeConfigs = new ArrayList<>(data.getCoinConfig());
        Bundle arguments = new Bundle();
        // The key must match the one TradingFeesFragment passes to argumentDelegate, or the
        // fragment cannot find its list.
        arguments.putParcelableArrayList("feeConfigs", feeConfigs);
        Fragment fragment = new TradingFeesFragment();
        fragment.setArguments(arguments);
        fragments[0] = fragment;
        pagerAdapter.o(fragments);
        ViewPager viewPager = (ViewPager)activity._$_findCachedViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        ((StatefulView)FeeConfigActivity.this._$_findCachedViewById(R.id.stateful)).b(false);
        StatefulView statefulView = (StatefulView)FeeConfigActivity.this._$_findCachedViewById(R.id.stateful);
        // 8 is View.GONE, so the placeholder also gives up its layout space to the pager.
        statefulView.setVisibility(8);
        ViewPager pagerView = (ViewPager)FeeConfigActivity.this._$_findCachedViewById(R.id.viewPager);
        // 0 is View.VISIBLE; the pager stays hidden until a result has been bound to it.
        pagerView.setVisibility(0);
      }

      @Override
      public void onError(Throwable throwable) {
        // Lets the base observer handle the error first; the placeholder then gets a message built
        // from the throwable.
        super.onError(throwable);
        ((StatefulView)FeeConfigActivity.this._$_findCachedViewById(R.id.stateful)).d(app.util.BigDecimalUtils.errorMessage(throwable, FeeConfigActivity.this, null, 2));
      }

      @Override
      public void onLoading(Function0 loading) {
        StatefulView.f((StatefulView)FeeConfigActivity.this._$_findCachedViewById(R.id.stateful), null, 1);
      }
    });
    ((StatefulView)this._$_findCachedViewById(R.id.stateful)).setOnRetryListener((Function1)(new FeeConfigActivity.RetryClickListener()));
    // Skips the request when a result is already held, for example when the view model outlives a
    // recreated activity, so the config is not fetched twice.
    if (this.getFeeViewModel().configLiveData.getValue() == null) {
      this.getFeeViewModel().loadTransactionConfig();
    }

  }

  /**
   * Looks a view up once and caches it. A null result is stored too, but reading it back also
   * gives null, so that id is searched again on the next call.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  /**
   * Field initialisers run during construction, so this Lazy exists before onCreate; the view
   * model itself is only resolved on the first getFeeViewModel call.
   */
  public final Lazy viewModel = kotlin.LazyKt.lazy(new FeeConfigActivity.ViewModelInitializer(this, null, null));

  public static final class Companion implements SimpleNavigator {
    @Override
    public void navigate(Context context) {
      // Starts the activity with an explicit Intent that carries no extras; this screen reads
      // none.
      context.startActivity(new Intent(context, FeeConfigActivity.class));
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
    }
  }

  // Lazily resolves the transaction config view model for the owner.
  public static final class ViewModelInitializer extends Lambda<TransactionConfigViewModel> implements Function0<TransactionConfigViewModel> {
    /**
     * Owner whose scope Koin uses to find or create the view model.
     */
    public final LifecycleOwner $receiver;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final TransactionConfigViewModel invoke() {
      return (TransactionConfigViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$receiver, Reflection.getOrCreateKotlinClass(TransactionConfigViewModel.class), this.$qualifier, this.$parameters);
    }

    /**
     * Only the receiver is stored. The qualifier and parameters fields are always set to null
     * whatever is passed, so the lookup uses the default definition.
     */
    public ViewModelInitializer(LifecycleOwner receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$receiver = receiver;
      this.$qualifier = null;
      this.$parameters = null;
    }
  }

  // Reloads the fee configuration when the retry view is clicked.
  final class RetryClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    @Override
    public Unit invoke(View retryView) {
      // Reloads only when the shared helper reports that the LiveData needs loading; otherwise the
      // click does nothing.
      if (app.ui.resource.ResourceLoads.needsLoad(FeeConfigActivity.this.getFeeViewModel().configLiveData)) {
        FeeConfigActivity.this.getFeeViewModel().loadTransactionConfig();
      }
      // Unit is returned to satisfy the Function1 contract the retry listener expects.
      return Unit.INSTANCE;
    }

    public RetryClickListener() {
      // 1 is the lambda's arity, matching the single View argument.
      super(1);
    }
  }
}
