/*
 * Drives the assets screen from the result of an assets load. On failure it stops the
 * pull-to-refresh spinner, shows either a full error view (when no list is cached) or a toast, and
 * shows the network-error icon. On success it restores the list views, takes the BTC total from
 * the TOTAL_BTC row, fills the estimate fields and hands a filtered list to the adapter. All state
 * lives on the owning fragment, whose views and lateinit fields are read and written here.
 * estimateTotalBtc must be set before the currency field reads it.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agreement.RateMapRepository;
import app.base.BaseObserver;
import app.base.config.AppPreferences;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsStateObserver extends BaseObserver {
    /**
     * Fragment whose views, view models and estimate fields this observer reads and changes; its
     * views must exist before any callback runs, because every lookup is checked non-null.
     */
    public final AssetsFragment3 assetsFragment;

    public AssetsStateObserver(AssetsFragment3 assetsFragment) {
        this.assetsFragment = assetsFragment;
    }

    /**
     * Runs the base handling first, then stops the refresh spinner, chooses how to present the
     * error from the last assets value, and finally makes the network-error icon visible.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        AssetsFragment3 fragment = this.assetsFragment;
        int swipeRefreshLayoutId = R.id.swipe_refresh_layout;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) fragment.findCachedView(swipeRefreshLayoutId);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_refresh_layout");
        if (swipeRefreshLayout.isRefreshing()) {
            SwipeRefreshLayout refreshingLayout = (SwipeRefreshLayout) this.assetsFragment.findCachedView(swipeRefreshLayoutId);
            Intrinsics.checkNotNullExpressionValue(refreshingLayout, "swipe_refresh_layout");
            refreshingLayout.setRefreshing(false);
        }
        // A Success keeps its list in result; any other resource may still carry earlier data,
        // which is used only when it is a List.
        Resource value = this.assetsFragment.getAssetsViewModel().assetsData.getValue();
        Object data;
        if (value instanceof Success) {
            data = ((Success) value).result;
        } else {
            data = value != null ? value.data : null;
            if (!(data instanceof List)) {
                data = null;
            }
        }
        List list = (List) data;
        boolean netErrorVisible = false;
        if (list == null || list.isEmpty()) {
            // Nothing cached to show: replace the list with the error view
            AssetsFragment3 errorFragment = this.assetsFragment;
            RecyclerView recyclerView = (RecyclerView) errorFragment.findCachedView(R.id.rv_data);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_data");
            // 8 is View.GONE; the error view is then shown with 0, View.VISIBLE.
            recyclerView.setVisibility(8);
            View view = errorFragment.errorView;
            if (view != null) {
                view.setVisibility(0);
                TextView textView = errorFragment.tvErrorMessage;
                if (textView != null) {
                    Context context = errorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    textView.setText(app.util.BigDecimalUtils.getErrorMessage(throwable, context, null, 2));
                } else {
                    // tvErrorMessage and errorView are lateinit fields on the fragment; reaching
                    // these branches means they were never assigned, and the callback throws.
                    Intrinsics.throwUninitializedPropertyAccessException("tvErrorMessage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorView");
                throw null;
            }
        } else {
            // A non-empty list stays on screen, so the error is reported only as a short toast.
            Context context = this.assetsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Context messageContext = this.assetsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
            app.util.ViewUtils.showToast(context, app.util.BigDecimalUtils.getErrorMessage(throwable, messageContext, null, 2));
        }
        AssetsFragment3 netErrorFragment = this.assetsFragment;
        int netErrorId = R.id.iv_net_error;
        ImageView imageView = (ImageView) netErrorFragment.findCachedView(netErrorId);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_net_error");
        // The icon ends up visible on both paths; the check only skips a redundant setVisibility
        // call.
        if (imageView.getVisibility() == 0) {
            netErrorVisible = true;
        }
        if (!netErrorVisible) {
            ImageView netErrorView = (ImageView) this.assetsFragment.findCachedView(netErrorId);
            Intrinsics.checkNotNullExpressionValue(netErrorView, "iv_net_error");
            netErrorView.setVisibility(0);
        }
    }

    /**
     * Expects data to be a non-null List of Pair rows whose first element is itself a Pair of a
     * coin name and a BigDecimal amount.
     */
    @Override
    public void onSuccess(Object data) {
        boolean rvDataHidden;
        boolean hasQuery;
        boolean matches;
        List list = (List) data;
        AssetsFragment3 fragment = this.assetsFragment;
        View view = fragment.errorView;
        // The whole success path requires errorView to be initialized; otherwise the final else
        // branch throws.
        if (view != null) {
            // rvDataHidden starts true and is cleared when the list is already visible, so the
            // list is made visible only when it is not.
            rvDataHidden = true;
            if (view.getVisibility() == 0) {
                View errorView = fragment.errorView;
                if (errorView != null) {
                    errorView.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("errorView");
                    throw null;
                }
            }
            int rvDataId = R.id.rv_data;
            RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(rvDataId);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_data");
            if (recyclerView.getVisibility() == 0) {
                rvDataHidden = false;
            }
            if (rvDataHidden) {
                RecyclerView hiddenRecyclerView = (RecyclerView) this.assetsFragment.findCachedView(rvDataId);
                Intrinsics.checkNotNullExpressionValue(hiddenRecyclerView, "rv_data");
                hiddenRecyclerView.setVisibility(0);
            }
            AssetsFragment3 netErrorFragment = this.assetsFragment;
            int netErrorId = R.id.iv_net_error;
            ImageView imageView = (ImageView) netErrorFragment.findCachedView(netErrorId);
            Intrinsics.checkNotNullExpressionValue(imageView, "iv_net_error");
            if (imageView.getVisibility() == 0) {
                ImageView netErrorView = (ImageView) this.assetsFragment.findCachedView(netErrorId);
                Intrinsics.checkNotNullExpressionValue(netErrorView, "iv_net_error");
                netErrorView.setVisibility(8);
            }
            // The spinner stops only once the summary has finished, either succeeded or failed, so
            // a pull-to-refresh keeps spinning while the summary is still loading or absent.
            if ((AssetsFragment3.getSummaryViewModel(this.assetsFragment).summaryData.getValue() instanceof Success) || (AssetsFragment3.getSummaryViewModel(this.assetsFragment).summaryData.getValue() instanceof ErrorResource)) {
                AssetsFragment3 refreshFragment = this.assetsFragment;
                int swipeRefreshLayoutId = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshFragment.findCachedView(swipeRefreshLayoutId);
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_refresh_layout");
                if (swipeRefreshLayout.isRefreshing()) {
                    SwipeRefreshLayout refreshingLayout = (SwipeRefreshLayout) this.assetsFragment.findCachedView(swipeRefreshLayoutId);
                    Intrinsics.checkNotNullExpressionValue(refreshingLayout, "swipe_refresh_layout");
                    refreshingLayout.setRefreshing(false);
                }
            }
            // Collects the TOTAL_BTC rows, whose amount is the account total rather than a coin
            // balance; only the first match is used.
            ArrayList totalItems = new ArrayList();
            for (Object item : list) {
                if (Intrinsics.areEqual((String) ((Pair) ((Pair) item).getFirst()).getFirst(), "TOTAL_BTC")) {
                    totalItems.add(item);
                }
            }
            // With no TOTAL_BTC row the previous estimate is kept; only an estimate that was never
            // set falls back to zero, so the code below never reads null here.
            if (!totalItems.isEmpty()) {
                this.assetsFragment.estimateTotalBtc = (BigDecimal) ((Pair) ((Pair) totalItems.get(0)).getFirst()).getSecond();
            }
            AssetsFragment3 totalFragment = this.assetsFragment;
            if (totalFragment.estimateTotalBtc == null) {
                totalFragment.estimateTotalBtc = new BigDecimal(0);
            }
            // When the estimate is hidden the text view is left unchanged; otherwise the total is
            // written with scale 4, RoundingMode.FLOOR and a " BTC" suffix.
            if (!this.assetsFragment.estimateHidden) {
                TextView textView = this.assetsFragment.tvEstimateTotal;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotal");
                    throw null;
                }
                StringBuilder sb = new StringBuilder();
                BigDecimal bigDecimal = this.assetsFragment.estimateTotalBtc;
                if (bigDecimal != null) {
                    app.util.FormatUtils.appendRoundedToView(bigDecimal, 4, RoundingMode.FLOOR, true, true, sb, " BTC", textView);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Fiat conversion needs summary data. With a present, non-error summary, the currency
            // view is bound to the BTC total and the BTC unit rate. When the summary is missing or
            // failed, a summary load starts instead and the field is not updated now.
            if ((AssetsFragment3.getSummaryViewModel(this.assetsFragment).summaryData.getValue() == null || (AssetsFragment3.getSummaryViewModel(this.assetsFragment).summaryData.getValue() instanceof ErrorResource)) ? false : true) {
                AssetsFragment3 currencyFragment = this.assetsFragment;
                AssetsCoinUnitPriceTextView assetsCoinUnitPriceTextView = currencyFragment.tvEstimateTotalCurrency;
                if (assetsCoinUnitPriceTextView != null) {
                    String totalBtc = String.valueOf(currencyFragment.estimateTotalBtc);
                    AppPreferences appPreferences = AppPreferences.instance;
                    assetsCoinUnitPriceTextView.bind(totalBtc, "BTC", AppPreferences.getFirstUnitLiveData(), ((RateMapRepository) this.assetsFragment.assetsRepository.getValue()).getUnitRate("BTC"), this.assetsFragment.selectedCoinUnit);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvEstimateTotalCurrency");
                    throw null;
                }
            } else {
                AssetsFragment3.getSummaryViewModel(this.assetsFragment).loadSummary();
            }
            // Four list paths follow, depending on the hide-small-balances switch and on whether
            // the search box has text; each one drops TOTAL_BTC rows, so the adapter only receives
            // coin rows.
            CompoundButton compoundButton = this.assetsFragment.smHide;
            if (compoundButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smHide");
                throw null;
            } else if (compoundButton.isChecked()) {
                // Hide assets below the small-balance threshold
                ArrayList nonDustItems = new ArrayList();
                for (Object item : list) {
                    // compareTo != -1 keeps amounts at or above 0.0001: 0.0001 compares as 0 and
                    // is kept, while 0.00005 compares as -1 and is dropped.
                    if (((BigDecimal) ((Pair) ((Pair) item).getFirst()).getSecond()).compareTo(new BigDecimal("0.0001")) != -1) {
                        nonDustItems.add(item);
                    }
                }
                // The query is trimmed, so input made only of whitespace counts as empty and the
                // unfiltered rows are shown.
                hasQuery = StringsKt.trim((CharSequence) String.valueOf(AssetsFragment3.getSearchInput(this.assetsFragment).getText())).toString().length() > 0;
                if (hasQuery) {
                    ArrayList matchedItems = new ArrayList();
                    for (Object item : nonDustItems) {
                        Pair pair = (Pair) item;
                        // Matching is a case-insensitive substring test on the coin name. For
                        // example, the query " eth " becomes "eth" and matches "ETH". TOTAL_BTC is
                        // rejected even when it matches.
                        if (!StringsKt.contains((CharSequence) ((Pair) pair.getFirst()).getFirst(), StringsKt.trim((CharSequence) String.valueOf(AssetsFragment3.getSearchInput(this.assetsFragment).getText())).toString(), true) || Intrinsics.areEqual((String) ((Pair) pair.getFirst()).getFirst(), "TOTAL_BTC")) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            matchedItems.add(item);
                        }
                    }
                    // The adapter gets a new mutable list; the return skips the no-query
                    // assignment that follows, which would otherwise overwrite the search result.
                    this.assetsFragment.getAssetsAdapter().setNewInstance(CollectionsKt.toMutableList((java.util.Collection) matchedItems));
                    return;
                }
                // No query: every row at or above the threshold is shown except TOTAL_BTC.
                ArrayList coinItems = new ArrayList();
                for (Object item : nonDustItems) {
                    Pair pair = (Pair) item;
                    if (!Intrinsics.areEqual((String) ((Pair) pair.getFirst()).getFirst(), "TOTAL_BTC")) {
                        coinItems.add(item);
                    }
                }
                this.assetsFragment.getAssetsAdapter().setNewInstance(CollectionsKt.toMutableList((java.util.Collection) coinItems));
            } else {
                // Switch off: the same query and TOTAL_BTC filtering as above, applied to the full
                // list with no amount threshold.
                hasQuery = StringsKt.trim((CharSequence) String.valueOf(AssetsFragment3.getSearchInput(this.assetsFragment).getText())).toString().length() > 0;
                if (hasQuery) {
                    ArrayList matchedItems = new ArrayList();
                    for (Object item : list) {
                        Pair pair = (Pair) item;
                        if (!StringsKt.contains((CharSequence) ((Pair) pair.getFirst()).getFirst(), StringsKt.trim((CharSequence) String.valueOf(AssetsFragment3.getSearchInput(this.assetsFragment).getText())).toString(), true) || Intrinsics.areEqual((String) ((Pair) pair.getFirst()).getFirst(), "TOTAL_BTC")) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                        if (matches) {
                            matchedItems.add(item);
                        }
                    }
                    this.assetsFragment.getAssetsAdapter().setNewInstance(CollectionsKt.toMutableList((java.util.Collection) matchedItems));
                    return;
                }
                ArrayList coinItems = new ArrayList();
                for (Object item : list) {
                    Pair pair = (Pair) item;
                    if (!Intrinsics.areEqual((String) ((Pair) pair.getFirst()).getFirst(), "TOTAL_BTC")) {
                        coinItems.add(item);
                    }
                }
                this.assetsFragment.getAssetsAdapter().setNewInstance(CollectionsKt.toMutableList((java.util.Collection) coinItems));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorView");
            throw null;
        }
    }

    /**
     * Ignores the supplied callback and only puts the fragment back into its loading state.
     */
    @Override
    public void retry(Function0 callback) {
        AssetsFragment3.showLoading(this.assetsFragment);
    }
}
