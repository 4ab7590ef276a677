/*
 * Observer for the loan fragment's lever asset list request, deciding how loading, failure and
 * success appear in the stateful list. onLoading and onError first read the list already cached in
 * the view model's assetList resource. When cached rows exist, loading shows nothing new and
 * errors become a toast; otherwise the full-list loading or error state is shown. onSuccess shows
 * the content and pushes a filtered copy into the adapter, applying the smHide small-balance
 * switch and then the trimmed search text.
 */
package app.assets.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.LeverAssetListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.BaseObserver;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ViewUtils;


public final class LeverAssetsLoadCallback extends BaseObserver {
    public final LoanAssetsFragment fragment;

    public LeverAssetsLoadCallback(LoanAssetsFragment loanAssetsFragment) {
        super();
        this.fragment = loanAssetsFragment;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable fails immediately on Kotlin's parameter null-check, before
        // super.onError runs.
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        LoanAssetsFragment loanAssetsFragment = this.fragment;
        int i = LoanAssetsFragment.defaultInt;
        // Cached data is the Success value, or, for any other state, the resource's data when it
        // is a List; anything else counts as no data.
        Resource resource = (Resource) loanAssetsFragment.getLoanViewModel().assetList.getValue();
        Object data;
        if (resource instanceof Success) {
            data = ((Success) resource).value;
        } else {
            data = resource != null ? resource.data : null;
            if (!(data instanceof List)) {
                data = null;
            }
        }
        List list = (List) data;
        // With no cached rows, the list area switches to its error view. With cached rows, they
        // stay on screen and the message is shown as a toast instead.
        if (list == null || list.isEmpty()) {
            ((StatefulView) this.fragment.findViewByIdCached(R.id.stateful_list)).showError(app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
        } else {
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            ViewUtils.showToast(requireContext, app.util.BigDecimalUtils.getErrorMessage(th, requireContext2, null, 2));
        }
    }

    @Override
    public void onLoading(Function0 function0) {
        LoanAssetsFragment loanAssetsFragment = this.fragment;
        int i = LoanAssetsFragment.defaultInt;
        Resource resource = (Resource) loanAssetsFragment.getLoanViewModel().assetList.getValue();
        Object data;
        if (resource instanceof Success) {
            data = ((Success) resource).value;
        } else {
            data = resource != null ? resource.data : null;
            if (!(data instanceof List)) {
                data = null;
            }
        }
        List list = (List) data;
        // With cached rows present, a reload keeps the current content and shows no loading
        // indicator.
        if (list == null || list.isEmpty()) {
            Fragment parentFragment = this.fragment.getParentFragment();
            // Only show the list's own loading state when the parent is not already refreshing
            if ((parentFragment instanceof AssetsFragment) && !((AssetsFragment) parentFragment).getSwipeRefreshLayout().isRefreshing()) {
                StatefulView.showLoading((StatefulView) this.fragment.findViewByIdCached(R.id.stateful_list), null, 1);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        boolean z;
        List list = (List) obj;
        // Content is shown before filtering. The adapter then receives a new mutable list from
        // toMutableList, so the filtering never edits the list the observer was given.
        StatefulView.showContent((StatefulView) this.fragment.findViewByIdCached(R.id.stateful_list), false, 1);
        CompoundButton smHide = this.fragment.smHide;
        if (smHide == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smHide");
            throw null;
        }
        // With smHide checked, rows whose btcAvailable is below 0.0001 are dropped, and rows with
        // a null btcAvailable are kept. For example, 0.00009 compares as -1 and is removed, while
        // 0.0001 compares as 0 and stays.
        if (smHide.isChecked()) {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : list) {
                BigDecimal btcAvailable = ((LeverAssetListBean) obj2).getBtcAvailable();
                if (!(btcAvailable != null && btcAvailable.compareTo(new BigDecimal("0.0001")) == -1)) {
                    arrayList2.add(obj2);
                }
            }
            List list2 = arrayList2;
            // The search text is re-read and trimmed each time it is used, so a box holding only
            // whitespace counts as empty.
            if (StringsKt.trim((CharSequence) String.valueOf(LoanAssetsFragment.access$getSearchInput(this.fragment).getText())).toString().length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                LoanAssetsFragment.access$getAdapter(this.fragment).setNewInstance(CollectionsKt.toMutableList(list2));
                return;
            }
            list = new ArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Matching is case-insensitive equality on the coin, not a prefix search: "btc"
                // keeps BTC, while "bt" keeps nothing.
                if (StringsKt.equals(((LeverAssetListBean) next).getCoin(), StringsKt.trim((CharSequence) String.valueOf(LoanAssetsFragment.access$getSearchInput(this.fragment).getText())).toString(), true)) {
                    list.add(next);
                }
            }
        } else if (StringsKt.trim((CharSequence) String.valueOf(LoanAssetsFragment.access$getSearchInput(this.fragment).getText())).toString().length() > 0) {
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (StringsKt.equals(((LeverAssetListBean) next2).getCoin(), StringsKt.trim((CharSequence) String.valueOf(LoanAssetsFragment.access$getSearchInput(this.fragment).getText())).toString(), true)) {
                    arrayList3.add(next2);
                }
            }
            LoanAssetsFragment.access$getAdapter(this.fragment).setNewInstance(CollectionsKt.toMutableList(arrayList3));
            return;
        }
        // This line is reached either with the switch on and a search term, where list now holds
        // the matches, or with neither filter, where list is the unfiltered response.
        LoanAssetsFragment.access$getAdapter(this.fragment).setNewInstance(CollectionsKt.toMutableList(list));
    }
}
