/*
 * Shows one day's commission records as a single list that does not page, driven by a view model.
 * The adapter and the view model are both created lazily on first use. In onViewCreated the
 * fragment sets up the recycler view, gives the view model a date range built from `date`, and
 * only then passes the view model's state to the base class's observeState. With load-more turned
 * off, the list holds only what one load of that range returns.
 */
package app.invite;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import app.base.loadmore.ListDividersKt;
import app.base.util.DateRangeUtil;
import app.base2.StatefulLayoutFragment;
import app.user.account.CommissionRecordViewModel;
import app.util.AppExtensions;
import app.util.ViewUtils;
import io.bithumb.android.model.DateParam;
import io.bithumb.android.model.remote.CommissionRecordBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.views.CommissionRecordAdapter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.Date;

/**
 * Lists the user's commission records.
 */
public final class CommissionRecordFragment extends StatefulLayoutFragment<CommissionRecordBean> {

    /**
     * Created on first getValue by CommissionRecordViewModelFactory, with this fragment as the
     * lifecycle owner the view model is scoped to.
     */
    public final Lazy viewModel = AppExtensions.lazy(new CommissionRecordViewModelFactory(this, null, null));

    public final Lazy adapter = AppExtensions.lazy(new Function0<CommissionRecordAdapter>() {
        @Override
        public CommissionRecordAdapter invoke() {
            CommissionRecordAdapter adapter = new CommissionRecordAdapter();
            // Lets the empty view show together with any header, so an empty result still shows
            // the placeholder.
            adapter.setHeaderWithEmptyEnable(true);
            // Inflates the empty view against getRecyclerView(). The adapter must therefore first
            // be resolved, through getAdapter, only after the base class has its recycler view.
            adapter.setEmptyView(AdapterUtilsKt.getItemView(CommissionRecordFragment.this.getRecyclerView(), R.layout.view_empty_common_wrap));
            return adapter;
        }
    });

    /**
     * Reference day for the query, taken when the fragment is created. onViewCreated is the only
     * place that reads it, so changing it later has no effect on the loaded range.
     */
    public Date date = new Date();

    @Override
    public boolean isLoadMoreEnabled() {
        // Paging is off, so the adapter never asks for a next page and the chosen date range
        // arrives in one load.
        return false;
    }

    public final CommissionRecordViewModel getViewModel() {
        return (CommissionRecordViewModel) viewModel.getValue();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void initRefresh() {
        // Clears the stateful view's loading flag and tints the pull-to-refresh spinner with the
        // theme's secondary colour.
        getStatefulView().setLoading(false);
        getRefreshLayout().setColorSchemeColors(ViewUtils.getThemeColor(requireContext(), io.bithumb.android.common.R.attr.colorSecondary));
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.abc_stateful_list_nested_scrolling;
    }

    @Override
    public BaseQuickAdapter<CommissionRecordBean, ?> getAdapter() {
        // Resolving the lazy adapter here is what triggers its construction and the empty-view
        // inflation above.
        return (CommissionRecordAdapter) adapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A vertical linear list with the shared divider decoration between records.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        getRecyclerView().addItemDecoration(ListDividersKt.createDividerDecoration(requireContext()));

        // DateRangeUtil.startOf and endOf of `date` become the millisecond bounds of a DateParam.
        // They are set before the state is observed, so the observation starts with this range in
        // place.
        getViewModel().setDateParam(new DateParam(DateRangeUtil.startOf(date).getTime(), DateRangeUtil.endOf(date).getTime()));
        observeState(getViewModel().getState());
    }

    @Override public void onContentDestroyed() { }

    @Override public void onDestroyView() { super.onDestroyView(); }

    public static final int FIRST_PAGE = 0;
}
