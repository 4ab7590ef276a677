/*
 * Lists coin units from the repository and saves the tapped unit's coin type under "first_unit",
 * then closes. Views are bound by id on first access, and the adapter and repository are created
 * lazily. onCreate wires a tap to a select, the selection change to a save and finish, and the
 * stateful view's retry to a refetch. It then observes legalRateState: loading and error update
 * the stateful view, and success fills the adapter and starts observing the first-unit live data.
 */
package io.bithumb.android.presentation.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.base2.BaseActivity;
import app.agreement.CoinUnitRepository;
import app.setting.UnitSettingObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.talriren.base.SelectionCommonAdapter;
import com.github.talriren.stateful.StatefulView;

import global.bithumb.android.R;

import io.bithumb.android.model.remote.CoinUnit;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import kotterknife.ActivityBindViewKt;

public final class UnitSettingActivity extends BaseActivity {
    /**
     * Property references in a fixed order: 0 is recyclerView, 1 is swipeRefreshLayout, 2 is
     * statefulView. The delegate getters below index into this array, so the order must match.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitSettingActivity.class), "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitSettingActivity.class), "swipeRefreshLayout", "getSwipeRefreshLayout()Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnitSettingActivity.class), "statefulView", "getStatefulView()Lcom/github/talriren/stateful/StatefulView;"))};
    public final Lazy adapterDelegate = kotlin.LazyKt.lazy(UnitSettingActivity$adapter$2.INSTANCE);
    public final ReadOnlyProperty recyclerViewDelegate = ActivityBindViewKt.bindView(this, R.id.recycler_view);
    public final ReadOnlyProperty statefulViewDelegate = ActivityBindViewKt.bindView(this, R.id.stateful_list);
    public final ReadOnlyProperty swipeRefreshLayoutDelegate = ActivityBindViewKt.bindView(this, R.id.swipe_refresh_layout);
    /**
     * Resolves CoinUnitRepository from Koin's root scope on first access, with no qualifier or
     * parameters. Later calls reuse the same instance.
     */
    public final Lazy viewModelDelegate = kotlin.LazyKt.lazy(new UnitSettingActivity$repository$2(this, (Qualifier) null, (Function0) null));

    public final SelectionCommonAdapter<CoinUnit> getAdapter() {
        return (SelectionCommonAdapter) this.adapterDelegate.getValue();
    }

    public final CoinUnitRepository getViewModel() {
        return (CoinUnitRepository) this.viewModelDelegate.getValue();
    }

    /**
     * Index 0 in $$delegatedProperties is the recyclerView reference.
     */
    public final RecyclerView getRecyclerView2() {
        return (RecyclerView) this.recyclerViewDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Index 2 in $$delegatedProperties is the statefulView reference.
     */
    public final StatefulView getStatefulView2() {
        return (StatefulView) this.statefulViewDelegate.getValue(this, $$delegatedProperties[2]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.abc_activity_list);
        ViewUtils.setupToolbar(this, getString(R.string.title_currency_setting), false, null, 6);
        // 1 is vertical orientation, and the list is not reversed.
        getRecyclerView2().setLayoutManager(new LinearLayoutManager(this, 1, false));
        RecyclerView.ItemAnimator itemAnimator = getRecyclerView2().getItemAnimator();
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so rows
        // redrawn by a selection change don't crossfade. Any other animator is left as it is.
        if (!(itemAnimator instanceof SimpleItemAnimator)) {
            itemAnimator = null;
        }
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // A tap only selects that row's item. Saving is done in the selection listener set below,
        // not here.
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                    throw null;
                }
                UnitSettingActivity.this.getAdapter().select(UnitSettingActivity.this.getAdapter().getItem(position), true);
            }
        });
        // A null item at the new position, or a null coin type, throws. Otherwise the coin type is
        // saved and the screen finishes, so one pick closes it at once.
        getAdapter().onSelectionChangedListener = new SelectionCommonAdapter.OnSelectionChangedListener() {
            @Override
            public final void onSelectionChanged(SelectionCommonAdapter<?> adapter, Integer previousPosition, int position) {
                if (adapter == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                Object item = UnitSettingActivity.this.getAdapter().getItem(position);
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                CoinUnit unit = (CoinUnit) item;
                AppPreferences appPreferences = AppPreferences.instance;
                String coinType = unit.getCoinType();
                if (coinType == null) {
                    Intrinsics.checkNotNullParameter(null, "value");
                    throw null;
                }
                AppPreferences.getPreferences().edit().putString("first_unit", coinType).apply();
                UnitSettingActivity.this.finish();
            }
        };
        getRecyclerView2().setAdapter(getAdapter());
        ((SwipeRefreshLayout) this.swipeRefreshLayoutDelegate.getValue(this, $$delegatedProperties[1])).setEnabled(false);
        // Retry handler for the stateful view. It rejects a null view, then refetches legal rates
        // with the same true argument as the first load.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class RetryAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                UnitSettingActivity.this.getViewModel().fetchLegalRates(true);
                return Unit.INSTANCE;
            }

            public RetryAction() {
                super(1);
            }
        }
        getStatefulView2().setOnRetryListener(new RetryAction());
        // The first fetch starts before legalRateState is observed. The observer registered next
        // receives the state that this fetch sets.
        getViewModel().fetchLegalRates(true);
        getViewModel().legalRateState.observe(this, new BaseObserver() {
            @Override
            public void onError(Throwable throwable) {
                if (throwable == null) {
                    Intrinsics.checkNotNullParameter(null, "throwable");
                    throw null;
                }
                super.onError(throwable);
                // The throwable is turned into a message for this activity and shown in the
                // stateful view's error state.
                UnitSettingActivity.this.getStatefulView2().d(BigDecimalUtils.getErrorMessage(throwable, UnitSettingActivity.this, null, 2));
            }

            @Override
            public void onLoading(Function0 retry) {
                // Shows the stateful view's loading state. The retry function passed in is not
                // used.
                StatefulView.f(UnitSettingActivity.this.getStatefulView2(), null, 1);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                // The received list is copied into a mutable list before the adapter takes it.
                UnitSettingActivity.this.getAdapter().setNewInstance(CollectionsKt.toMutableList((Collection) list));
                StatefulView.c(UnitSettingActivity.this.getStatefulView2(), false, 1);
                AppPreferences appPreferences = AppPreferences.instance;
                // Starts observing the first-unit live data, passing only changed values to
                // UnitSettingObserver, tied to this activity's lifecycle.
                Transformations.distinctUntilChanged(AppPreferences.getFirstUnitLiveData()).observe(UnitSettingActivity.this, new UnitSettingObserver<>(UnitSettingActivity.this));
            }
        });
    }
}
