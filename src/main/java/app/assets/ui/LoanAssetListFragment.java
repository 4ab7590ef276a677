package app.assets.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.asset.viewmodel.LoanRecordPager;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;
import io.bithumb.android.assets.adapter.LoanAssetRecordAdapter;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The records page's loan tab (AssetsHistoryActivity's second page): the loan account's asset
 * changes (borrow, repay, transfers in and out), paged by LoanRecordPager, newest first.
 */
public final class LoanAssetListFragment extends StatefulLayoutFragment {
    public final Lazy recordViewModel$delegate = kotlin.LazyKt.lazy(() ->
            (LoanRecordPager) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(LoanRecordPager.class), null, null));
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(LoanAssetRecordAdapter::new);

    /** The pager of the loan records (its coin filter too), as the page's helpers reach it. */
    public static final LoanRecordPager getRecordViewModel(LoanAssetListFragment fragment) {
        return (LoanRecordPager) fragment.recordViewModel$delegate.getValue();
    }

    @Override
    public BaseQuickAdapter getPagingAdapter() {
        return (LoanAssetRecordAdapter) adapter$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        getRecyclerView().addItemDecoration(ListDividersKt.createInsetDividerDecoration(requireContext()));
        // A row opens its details sheet (LoanAssetHistoryDetailFragment).
        ((LoanAssetRecordAdapter) adapter$delegate.getValue()).onRecordClick = new ShowLoanDetailDialog(this);
        setDataSource(getRecordViewModel(this).getState());
    }
}
