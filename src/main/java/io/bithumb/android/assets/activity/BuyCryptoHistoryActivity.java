/*
 * Shows a paged list of buy-crypto orders for one selected channel, with one paging view model per
 * channel that Koin resolves lazily against this activity. onCreate wires the three filter labels
 * to click handlers, starts loading the order-type list and shows the ChannelType.SIMPLEX listing.
 * The static callbacks onChannelSelected, onOtcFilterChanged and onFilterToggled pick the view
 * model that matches the channel, push the filter state into it and call retryRefresh. Each
 * callback stores the new value in channel, otcFilter or filterChecked only after that, so those
 * fields always describe what the list last loaded.
 */
package io.bithumb.android.assets.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.base.CommonViewHolder;

import app.asset.viewmodel.BuyBitOrderPagingSource;
import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.DataBean5PagingSource;
import app.asset.viewmodel.BuyBitOrderPagingSourceAlt;
import app.asset.viewmodel.BuyOrderPager;
import app.asset.viewmodel.OrderHistoryPager;
import app.assets.picker.ChannelType;
import app.assets.ui2.OrderListObserver;
import app.assets.ui2.BuyCryptoHistoryTypeClick;
import app.assets.ui2.BuyCryptoDateClick;
import app.assets.ui2.TradeStatusFilterClickListener;
import app.base2.StatefulListActivity;
import app.base.loadmore.ListDividersKt;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.BuyCryptoHistoryAdapter;
import io.bithumb.android.model.remote.BuyBitOrderBean;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;



public final class BuyCryptoHistoryActivity extends StatefulListActivity<BuyBitOrderBean> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolved with no qualifier and no parameters; it supplies stringListData and loadStringList,
     * which are separate from the per-channel paged lists.
     */
    public final Lazy orderViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$OrderViewModelProvider(this, null, null));
    /**
     * onRetry and onRetryClick reload the order-type list while this is null or empty.
     */
    public List<String> orders;
    /**
     * Set in onCreate to the week string and shown on the tv_time label.
     */
    public String dateTypeString;
    public final Lazy adapter$delegate;
    /**
     * Compared with the ChannelType values to choose which view model gets filter changes; any
     * value matching none of the four named channels goes to the default-channel view model.
     */
    public String channel;
    /**
     * Null until onOtcFilterChanged runs; it is copied into the OTC view model's orderType when
     * the OTC channel is selected.
     */
    public String otcFilter;
    /**
     * Starts true and is fed both into each view model's creation parameters and into
     * setDateRangeEnabled on later switches.
     */
    public boolean filterChecked;
    public final Lazy defaultViewModel$delegate;
    public final Lazy otcViewModel$delegate;
    public final Lazy simplexViewModel$delegate;
    public final Lazy banxaViewModel$delegate;
    public final Lazy moonpayViewModel$delegate;
    public HashMap _$_findViewCache;

    /**
     * No view model exists until its getter first runs, so each parameter lambda sees the field
     * values of that moment. For example, after toggling the filter off and then choosing OTC for
     * the first time, the OTC view model is built with filterChecked false.
     */
    public BuyCryptoHistoryActivity() {
        // The view model parameters are read when each view model is first created.
        this.defaultViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$DefaultChannelViewModelProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(new Object[]{this.channel, this.filterChecked})));
        // Koin parameters are positional, so the order of the two values here must stay the same
        // as in the matching definition; the default channel passes an array of channel then
        // filterChecked instead.
        this.otcViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$OtcViewModelProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.filterChecked, this.otcFilter)));
        this.simplexViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$SimplexViewModelProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.filterChecked)));
        this.banxaViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$BanxaViewModelProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.filterChecked)));
        this.moonpayViewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoHistoryActivity$MoonpayViewModelProvider(this, null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.filterChecked)));
        // The initial channel matches the SIMPLEX listing that onCreate shows first.
        this.channel = ChannelType.SIMPLEX.getValue();
        this.filterChecked = true;
        // Built on first use and cached; its empty view is inflated from view_empty_common into
        // the activity's recycler view.
        this.adapter$delegate = kotlin.LazyKt.lazy(() -> {
            BaseQuickAdapter<BuyBitOrderBean, CommonViewHolder> adapter = new BuyCryptoHistoryAdapter();
            int position = BuyCryptoHistoryActivity.DEFAULT_POSITION;
            adapter.setEmptyView(AdapterUtilsKt.getItemView(this.getRecyclerView(), R.layout.view_empty_common));
            return adapter;
        });
    }

    /**
     * Each getter below creates its view model through Koin on the first call and returns that
     * same instance afterwards.
     */
    public final AssetsViewModel getOrderViewModel() {
        return (AssetsViewModel) this.orderViewModel$delegate.getValue();
    }

    public final BuyBitOrderPagingSource getBanxaViewModel() {
        return (BuyBitOrderPagingSource) this.banxaViewModel$delegate.getValue();
    }

    public final DataBean5PagingSource getDefaultChannelViewModel() {
        return (DataBean5PagingSource) this.defaultViewModel$delegate.getValue();
    }

    public final BuyBitOrderPagingSourceAlt getMoonpayViewModel() {
        return (BuyBitOrderPagingSourceAlt) this.moonpayViewModel$delegate.getValue();
    }

    public final BuyOrderPager getOtcViewModel() {
        return (BuyOrderPager) this.otcViewModel$delegate.getValue();
    }

    public final OrderHistoryPager getSimplexViewModel() {
        return (OrderHistoryPager) this.simplexViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_buy_crypto_history);
        ViewUtils.setupToolbar(this, this.getString(R.string.assets_order_management), false, null, 6);
        // The value 1 is LinearLayoutManager.VERTICAL, giving a non-reversed vertical list.
        this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.getRecyclerView().addItemDecoration(ListDividersKt.createInsetDividerDecoration(this));
        TextView textView = (TextView) this._$_findCachedViewById(R.id.tv_channel);
        ViewUtils.setOnThrottledClickListener(textView, new BuyCryptoHistoryTypeClick(this));
        textView = (TextView) this._$_findCachedViewById(R.id.tv_time);
        ViewUtils.setOnThrottledClickListener(textView, new BuyCryptoDateClick(this));
        textView = (TextView) this._$_findCachedViewById(R.id.tv_status);
        ViewUtils.setOnThrottledClickListener(textView, new TradeStatusFilterClickListener(this));
        // Results of loadStringList reach OrderListObserver through this observer, which is
        // registered before the load starts.
        this.getOrderViewModel().stringListData.observe(this, new OrderListObserver(this));
        this.getOrderViewModel().loadStringList();
        // The first getSimplexViewModel call creates that view model with filterChecked still
        // true.
        this.switchChannelViewModel(this.getSimplexViewModel().getListing());
        this.dateTypeString = this.getString(R.string.assets_week);
        textView = (TextView) this._$_findCachedViewById(R.id.tv_channel);
        // Capitalizes the stored channel value for display, so the label follows the initial
        // SIMPLEX value.
        textView.setText(kotlin.text.StringsKt.capitalize(this.channel));
        textView = (TextView) this._$_findCachedViewById(R.id.tv_time);
        textView.setText(this.dateTypeString);
        textView = (TextView) this._$_findCachedViewById(R.id.tv_status);
        textView.setText(this.getString(R.string.assets_all));
    }

    @Override
    public BaseQuickAdapter<BuyBitOrderBean, ?> getListAdapter() {
        // Returns the single cached adapter, so onChannelSelected and the base list class work on
        // the same instance.
        return (BuyCryptoHistoryAdapter) this.adapter$delegate.getValue();
    }

    /**
     * For the chosen channel it swaps in that view model's listing, applies the current date-range
     * flag and any channel-specific filter, then refreshes. Only afterwards are the adapter and
     * activity.channel updated, so inside the branches activity.channel still holds the previous
     * channel.
     */
    public static final void onChannelSelected(BuyCryptoHistoryActivity activity, String value) {
        if (Intrinsics.areEqual(value, ChannelType.SIMPLEX.getValue())) {
            activity.switchChannelViewModel(activity.getSimplexViewModel().getListing());
            activity.getSimplexViewModel().setDateRangeEnabled(activity.filterChecked);
            activity.getSimplexViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(value, ChannelType.OTC.getValue())) {
            activity.switchChannelViewModel(activity.getOtcViewModel().getListing());
            BuyOrderPager otcViewModel = activity.getOtcViewModel();
            String otcFilter = activity.otcFilter;
            // The order type is assigned only when it differs, so the refresh below reloads with
            // the remembered OTC filter.
            if (!Intrinsics.areEqual(otcViewModel.orderType, otcFilter)) {
                otcViewModel.orderType = otcFilter;
            }
            activity.getOtcViewModel().setDateRangeEnabled(activity.filterChecked);
            activity.getOtcViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(value, ChannelType.BANXA.getValue())) {
            activity.switchChannelViewModel(activity.getBanxaViewModel().getListing());
            activity.getBanxaViewModel().setDateRangeEnabled(activity.filterChecked);
            activity.getBanxaViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(value, ChannelType.MOONPAY.getValue())) {
            activity.switchChannelViewModel(activity.getMoonpayViewModel().getListing());
            activity.getMoonpayViewModel().setDateRangeEnabled(activity.filterChecked);
            activity.getMoonpayViewModel().retryRefresh.invoke();
        } else {
            // Every value outside the four named channels shares this one view model, which is
            // told the exact channel below.
            activity.switchChannelViewModel(activity.getDefaultChannelViewModel().getListing());
            activity.getDefaultChannelViewModel().setDateRangeEnabled(activity.filterChecked);
            DataBean5PagingSource defaultViewModel = activity.getDefaultChannelViewModel();
            // Switching between two unnamed channels reuses one view model; its channel field is
            // updated before the refresh so the new load uses the new value.
            if (!Intrinsics.areEqual(defaultViewModel.channel, value)) {
                defaultViewModel.channel = value;
            }
            activity.getDefaultChannelViewModel().retryRefresh.invoke();
        }

        // The adapter is notified and given the new order source before the channel field changes.
        BuyCryptoHistoryAdapter adapter = (BuyCryptoHistoryAdapter) activity.adapter$delegate.getValue();
        adapter.notifyDataSetChanged();
        adapter.orderSource = value;
        activity.channel = value;
    }

    /**
     * The filter reaches the OTC view model immediately only when OTC is the current channel;
     * otherwise it is just stored and applied by onChannelSelected on the next switch to OTC.
     */
    public static final void onOtcFilterChanged(BuyCryptoHistoryActivity activity, String value) {
        if (Intrinsics.areEqual(activity.channel, ChannelType.OTC.getValue())) {
            BuyOrderPager otcViewModel = activity.getOtcViewModel();
            if (!Intrinsics.areEqual(otcViewModel.orderType, value)) {
                otcViewModel.orderType = value;
            }

            activity.getOtcViewModel().retryRefresh.invoke();
        }

        activity.otcFilter = value;
    }

    /**
     * Applies the date-range flag only to the current channel's view model; other view models pick
     * up the stored value when onChannelSelected next selects them.
     */
    public static final void onFilterToggled(BuyCryptoHistoryActivity activity, boolean checked) {
        String channel = activity.channel;
        if (Intrinsics.areEqual(channel, ChannelType.SIMPLEX.getValue())) {
            activity.getSimplexViewModel().setDateRangeEnabled(checked);
            activity.getSimplexViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(channel, ChannelType.OTC.getValue())) {
            activity.getOtcViewModel().setDateRangeEnabled(checked);
            activity.getOtcViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(channel, ChannelType.BANXA.getValue())) {
            activity.getBanxaViewModel().setDateRangeEnabled(checked);
            activity.getBanxaViewModel().retryRefresh.invoke();
        } else if (Intrinsics.areEqual(channel, ChannelType.MOONPAY.getValue())) {
            activity.getMoonpayViewModel().setDateRangeEnabled(checked);
            activity.getMoonpayViewModel().retryRefresh.invoke();
        } else {
            activity.getDefaultChannelViewModel().setDateRangeEnabled(checked);
            activity.getDefaultChannelViewModel().retryRefresh.invoke();
        }

        // Stored last, so view models created after this point receive the new value as a creation
        // parameter.
        activity.filterChecked = checked;
    }

    /**
     * Besides the base retry, it reloads the order-type list if that list never arrived.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        if (this.orders == null || this.orders.isEmpty()) {
            this.getOrderViewModel().loadStringList();
        }

    }

    /**
     * Same fallback as onRetry, for the retry button path.
     */
    @Override
    public void onRetryClick() {
        super.onRetryClick();
        if (this.orders == null || this.orders.isEmpty()) {
            this.getOrderViewModel().loadStringList();
        }

    }

    /**
     * Looks up views by id through a map created on first use. A null result is stored but still
     * fails the null check, so findViewById runs again on the next call for that id.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }


    /** Shows the given channel's paged list (the listing base replaces the previous one). */
    public final void switchChannelViewModel(androidx.lifecycle.LiveData listing) {
        observeListing(listing);
    }

    /** _$_findCachedViewById under the name the filter pickers use. */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }
}
