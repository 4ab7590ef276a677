/*
 * Paged list fragment of the user's staking projects, optionally narrowed by a status argument.
 * The status is read lazily from the arguments and passed as the Koin parameter when the
 * MyProjectPagedSource view model is created; onViewCreated binds that view model's paged list to
 * the adapter. Tapping a row opens StakingDetailV2Activity for that row's project, and a
 * "stakingBuy" event on LiveEventBus triggers a reload.
 */
package app.staking.detail;

import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;
import app.user.account.MyProjectPagedSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.bithumb.android.model.remote.MyProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingAssetsFragment$adapter$2$1;
import io.bithumb.android.user.staking.StakingDetailV2Activity;

public final class StakingAssetsFragment extends StatefulLayoutFragment<Pair<? extends MyProjectBean, ? extends StakingProjectIntro>> {
    /**
     * Factory builds instances with a status argument; StakingPagerAdapter uses it for every tab.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Resolves to null when the "status" argument is absent, which is how the factory stores a
     * null status.
     */
    public final Lazy statusArg = ViewUtils.argumentOrDefault(this, "status", null);
    /**
     * Created on first access through ViewModelInjector, so the parameters factory reads statusArg
     * only then, after the arguments are set.
     */
    public final Lazy viewModel;
    /**
     * Built lazily with item_staking_assets as the row layout; getAdapter returns this same
     * instance on every call.
     */
    public final Lazy adapter;

    public StakingAssetsFragment() {
        // Passes the status argument to the view model
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ParametersFactory extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            @Override
            public DefinitionParameters invoke() {
                return DefinitionParametersKt.parametersOf((Integer) StakingAssetsFragment.this.statusArg.getValue());
            }

            public ParametersFactory() {
                super(0);
            }
        }
        ParametersFactory parametersFactory = new ParametersFactory();
        viewModel = LazyKt.lazy(new ViewModelInjector(this, null, parametersFactory));
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class AdapterFactory extends Lambda<StakingAssetsFragment$adapter$2$1> implements Function0<StakingAssetsFragment$adapter$2$1> {
            @Override
            public StakingAssetsFragment$adapter$2$1 invoke() {
                return new StakingAssetsFragment$adapter$2$1(StakingAssetsFragment.this, R.layout.item_staking_assets, null);
            }

            public AdapterFactory() {
                super(0);
            }
        }
        adapter = LazyKt.lazy(new AdapterFactory());
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.abc_stateful_list_nested_scrolling;
    }

    @Override
    public BaseQuickAdapter<Pair<MyProjectBean, StakingProjectIntro>, ?> getAdapter() {
        return (BaseQuickAdapter) this.adapter.getValue();
    }

    /**
     * Nothing is released here; the LiveEventBus observer is bound to the fragment as its
     * lifecycle owner.
     */
    @Override
    public void onContentDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // super runs first so that the base layout's RecyclerView exists for the setup below.
        super.onViewCreated(view, bundle);

        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(requireContext));
        RecyclerView recyclerView2 = getRecyclerView();
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        // Bottom padding equals the navigation bar height, and clipToPadding is off, so rows
        // scroll under the bar while the last row can still scroll clear of it.
        int v0 = ViewUtils.navigationBarHeight(requireContext2);
        recyclerView2.setPadding(recyclerView2.getPaddingLeft(), recyclerView2.getPaddingTop(), recyclerView2.getPaddingRight(), v0);
        getRecyclerView().setClipToPadding(false);
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View itemView, int position) {
                if (baseQuickAdapter == null) {
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                    throw null;
                }
                if (itemView == null) {
                    Intrinsics.checkNotNullParameter(itemView, "<anonymous parameter 1>");
                    throw null;
                }
                Context context = StakingAssetsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Each item is a pair whose first element supplies the project id; the true flag
                // is passed to StakingDetailV2Activity.start unchanged.
                StakingDetailV2Activity.start(context,
                        ((MyProjectBean) ((Pair) StakingAssetsFragment.this.getAdapter().getItem(position)).getFirst()).getProjectId(), true);
            }
        });
        // Reading viewModel here creates it on first use, which in turn reads the status argument
        // through the parameters factory.
        bindPagedList(((MyProjectPagedSource) this.viewModel.getValue()).getPagedList());
        // Reload the list after a successful staking purchase
        LiveEventBus.get("stakingBuy", String.class).observe(this, new Observer<String>() {
            // The event's string value is ignored; any post reloads the view model's list with
            // loadData(true).
            @Override
            public void onChanged(String event) {
                ((MyProjectPagedSource) StakingAssetsFragment.this.viewModel.getValue()).loadData(true);
            }
        });
    }

    /**
     * Holder for newInstance; the DefaultConstructorMarker argument is unused.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final StakingAssetsFragment newInstance(Integer num) {
            StakingAssetsFragment stakingAssetsFragment = new StakingAssetsFragment();
            Bundle bundle = new Bundle();
            // A null status leaves the key out, so statusArg falls back to null, as used for the
            // all-projects tab.
            if (num != null) {
                bundle.putInt("status", num.intValue());
            }
            stakingAssetsFragment.setArguments(bundle);
            return stakingAssetsFragment;
        }
    }
}
