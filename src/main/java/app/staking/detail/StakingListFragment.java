/*
 * Paged list of staking projects, optionally narrowed by a status argument, designed to sit inside
 * a StakingMarketFragment. The status feeds the Koin-built ProjectPagedSource view model, whose
 * paged list is bound to a StakingMarketsAdapter; tapping a row opens StakingDetailV2Activity for
 * that row's project id. Two StakingObserver instances connect the list to its parent: index 0
 * publishes the list's first project to the parent's selected-project data, and index 1 drops that
 * selected project from the rows already shown. setData drops it from each new batch as well, so
 * the project featured in the parent header stays out of the list.
 */
package app.staking.detail;

import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParametersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;
import app.user.account.ProjectPagedSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;
import io.bithumb.android.user.staking.StakingMarketsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class StakingListFragment extends StatefulLayoutFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Read lazily from the fragment arguments, with null as the fallback when the key is absent.
     */
    public final Lazy statusArg = ViewUtils.argumentOrDefault(this, "status", null);

    /**
     * Resolved on first access with the status as its only Koin parameter, so the arguments must
     * already be set by then, as newInstance does.
     */
    public final Lazy viewModel = LazyKt.lazy(new StakingViewModelCreator(this, null, () -> DefinitionParametersKt.parametersOf((Integer) statusArg.getValue())));

    /**
     * Built lazily with this fragment and the item layout; getAdapter casts it to the pair-typed
     * adapter.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<StakingMarketsAdapter>() {
        @Override
        public StakingMarketsAdapter invoke() {
            return new StakingMarketsAdapter(StakingListFragment.this, R.layout.item_staking_market, null);
        }
    });

    @Override
    public Integer getLayoutResId() {
        return R.layout.abc_stateful_list_nested_scrolling;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView2 = getRecyclerView();
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView3 = getRecyclerView();
        Context context4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
        recyclerView3.addItemDecoration(ListDividersKt.createInsetDividerDecoration(context4));
        RecyclerView recyclerView4 = getRecyclerView();
        Context context5 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
        // Bottom padding equals the navigation bar height; with clip-to-padding turned off below,
        // rows scroll through that padding while the last row can still be lifted clear of the
        // navigation bar.
        recyclerView4.setPadding(recyclerView4.getPaddingLeft(), recyclerView4.getPaddingTop(), recyclerView4.getPaddingRight(), ViewUtils.navigationBarHeight(context5));
        getRecyclerView().setClipToPadding(false);
        BaseQuickAdapter<Pair<ProjectBean, StakingProjectIntro>, ?> adapter2 = getAdapter();
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                if (baseQuickAdapter == null) {
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                    throw null;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                    throw null;
                }
                Context requireContext = StakingListFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // getItem reads the adapter's current data, which may already be filtered, so
                // position i maps to the row actually on screen and its project id is what is
                // opened.
                StakingDetailV2Activity.start(requireContext, ((ProjectBean) getAdapter().getItem(i).getFirst()).getId(), false);
            }
        });
        // Observers below are tied to the view lifecycle owner, so they stop when the view is
        // destroyed rather than with the fragment.
        bindPagedList(((ProjectPagedSource) viewModel.getValue()).getPagedList());
        // distinctUntilChanged keeps an equal repeated first project from re-running the whole
        // header update.
        androidx.lifecycle.Transformations.distinctUntilChanged(((ProjectPagedSource) viewModel.getValue()).firstProject).observe(getViewLifecycleOwner(), new StakingObserver<>(0, this));
        Fragment parentFragment = getParentFragment();
        // Under any other parent, no filtering observer is registered and every project stays in
        // the list.
        if ((parentFragment instanceof StakingMarketFragment)) {
            androidx.lifecycle.Transformations.distinctUntilChanged(((StakingMarketFragment) parentFragment).selectedProjectData).observe(getViewLifecycleOwner(), new StakingObserver(1, this));
        }
    }

    /**
     * Drops the parent's selected project by id before passing data to the base class; for
     * example, ids [A, B, C] with B selected become [A, C]. With no selection yet, or with a
     * different parent, the data passes through unchanged.
     */
    @Override
    public void setData(List initialData) {
        if (initialData == null) {
            Intrinsics.checkNotNullParameter(initialData, "initialData");
            throw null;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StakingMarketFragment) {
            Pair pair = (Pair) ((StakingMarketFragment) parentFragment).selectedProjectData.getValue();
            if (pair != null) {
                // Leave out the project that the parent already shows
                ArrayList arrayList = new ArrayList();
                for (Object obj : initialData) {
                    if (!Intrinsics.areEqual(((ProjectBean) ((Pair) obj).getFirst()).getId(), ((ProjectBean) pair.getFirst()).getId())) {
                        arrayList.add(obj);
                    }
                }
                super.setData(arrayList);
                return;
            }
        }
        super.setData(initialData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every row is a Pair of ProjectBean and StakingProjectIntro; the cast relies on
     * StakingMarketsAdapter holding that type.
     */
    @Override
    public BaseQuickAdapter<Pair<ProjectBean, StakingProjectIntro>, ?> getAdapter() {
        return (BaseQuickAdapter) this.adapter.getValue();
    }

    @Override
    public void onContentDestroyed() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The status is stored only when it is non-null, so a null status leaves the "status" key
         * absent and statusArg falls back to null.
         */
        public final StakingListFragment newInstance(Integer num) {
            StakingListFragment stakingListFragment = new StakingListFragment();
            Bundle bundle = new Bundle();
            if (num != null) {
                bundle.putInt("status", num.intValue());
            }
            stakingListFragment.setArguments(bundle);
            return stakingListFragment;
        }
    }
}
