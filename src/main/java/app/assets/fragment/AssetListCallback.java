/*
 * Drives the spot asset list from a load observer. Errors and loading states go to the stateful
 * list container, and successful results are filtered by the small-balance switch and the search
 * text before they reach the adapter. Both onError and onLoading first check whether the view
 * model's assetList already holds a non-empty list, and that check decides how each state is
 * shown.
 */
package app.assets.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BaseObserver;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AssetListCallback extends BaseObserver {
    public final SpotAssetsFragment fragment;

    public AssetListCallback(SpotAssetsFragment spotAssetsFragment) {
        this.fragment = spotAssetsFragment;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        // A null throwable ends in throw null, which raises a NullPointerException.
        if (th == null) {
            Intrinsics.i("throwable");
            throw null;
        }
        super.onError(th);
        SpotAssetsFragment spotAssetsFragment = this.fragment;
        // The current list is taken from field b for the d_2 type, or from field a for any other
        // non-null value. Anything that is not a List counts as no data.
        s0.h.c.d.e value = spotAssetsFragment.getListenVM().assetList.getValue();
        Object data;
        if (value instanceof s0.h.c.d.d_2) {
            data = ((s0.h.c.d.d_2) value).b;
        } else {
            if (value != null) {
                data = value.a;
            } else {
                data = null;
            }
            if (!(data instanceof List)) {
                data = null;
            }
        }
        Collection collection = (List) data;
        // With no rows yet, the converted error goes to the stateful list view. With rows already
        // present, the list is kept and the error goes to a Context-based helper instead.
        if (collection == null || collection.isEmpty()) {
            ((StatefulView) spotAssetsFragment.findViewCached(R.id.stateful_list)).d(s0.i.a.c.k.a0.B1(th, null, 1));
        } else {
            Context requireContext = spotAssetsFragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            Context context = spotAssetsFragment.requireContext();
            Intrinsics.c(context, "requireContext()");
            p0.w.v.m1(requireContext, s0.i.a.c.k.a0.C1(th, context, null, 2));
        }
    }

    @Override // app.base.BaseObserver
    public void onLoading(Function0 function0) {
        SpotAssetsFragment spotAssetsFragment = this.fragment;
        s0.h.c.d.e value = spotAssetsFragment.getListenVM().assetList.getValue();
        Object data;
        if (value instanceof s0.h.c.d.d_2) {
            data = ((s0.h.c.d.d_2) value).b;
        } else {
            if (value != null) {
                data = value.a;
            } else {
                data = null;
            }
            if (!(data instanceof List)) {
                data = null;
            }
        }
        Collection collection = (List) data;
        // Only an empty list gets a loading state, and only when the parent is an AssetsFragment
        // whose swipe-refresh layout's c flag is false; in every other case nothing changes.
        if (collection == null || collection.isEmpty()) {
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment instanceof AssetsFragment) {
                AssetsFragment assetsFragment = (AssetsFragment) parentFragment;
                if (!assetsFragment.getSwipeRefreshLayout().c) {
                    StatefulView.f((StatefulView) this.fragment.findViewCached(R.id.stateful_list), null, 1);
                }
            }
        }
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        List list = (List) obj;
        // The stateful list view is updated on every success before filtering, even when filtering
        // leaves no rows.
        StatefulView.c((StatefulView) this.fragment.findViewCached(R.id.stateful_list), false, 1);
        CompoundButton smHide = this.fragment.smHide;
        if (smHide == null) {
            Intrinsics.j("smHide");
            throw null;
        }
        ArrayList filtered;
        // With the switch on, small balances are removed first, and the search filter, if any,
        // runs on what remains.
        if (smHide.isChecked()) {
            // Leave out assets worth less than 0.0001 BTC
            filtered = new ArrayList();
            for (Object next : list) {
                // compareTo returns -1 only for strictly smaller values, so 0.00005 BTC is dropped
                // while exactly 0.0001 BTC is kept.
                if (!(((AssetListBean) ((Pair) next).c()).getBtcQuantity().compareTo(new BigDecimal("0.0001")) == -1)) {
                    filtered.add(next);
                }
            }
            // With no search text, the threshold-filtered list goes straight to the adapter.
            if (!(StringsKt.Q(String.valueOf(SpotAssetsFragment.getSearchEditText(this.fragment).getText())).toString().length() > 0)) {
                SpotAssetsFragment.getAdapter(this.fragment).setNewInstance(CollectionsKt.j0(filtered));
                return;
            }
            // The list variable is reused for the combined result, so the final setNewInstance
            // call below submits it.
            list = new ArrayList();
            for (Object next : filtered) {
                // The search text is read and processed again for every row, and each coin type is
                // tested against it with true as the last argument.
                if (StringsKt.b(((AssetListBean) ((Pair) next).c()).getCoinType(),
                        StringsKt.Q(String.valueOf(SpotAssetsFragment.getSearchEditText(this.fragment).getText())).toString(), true)) {
                    list.add(next);
                }
            }
        } else if (StringsKt.Q(String.valueOf(SpotAssetsFragment.getSearchEditText(this.fragment).getText())).toString().length() > 0) {
            filtered = new ArrayList();
            for (Object next : list) {
                if (StringsKt.b(((AssetListBean) ((Pair) next).c()).getCoinType(),
                        StringsKt.Q(String.valueOf(SpotAssetsFragment.getSearchEditText(this.fragment).getText())).toString(), true)) {
                    filtered.add(next);
                }
            }
            SpotAssetsFragment.getAdapter(this.fragment).setNewInstance(CollectionsKt.j0(filtered));
            return;
        }
        // Reached with the unfiltered list when neither filter is active, or with the combined
        // list from the switch branch.
        SpotAssetsFragment.getAdapter(this.fragment).setNewInstance(CollectionsKt.j0(list));
    }
}
