/*
 * Turns a list of sell-config beans into the fragment's asset and chain choices, and preselects
 * the first of each. On each emission it rebuilds two parallel lists from the beans: codes go to
 * assetTypes and values go to chainNames. It then shows the first entry of each in the coin text
 * view and the fiat input. Errors become a message on the fragment's stateful list.
 */
package app.assets.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.AssetsSellConfigBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsSellConfigObserver extends BaseObserver {
    /**
     * The observer writes straight into this fragment's fields and views, so those views must be
     * bound before data arrives.
     */
    public final SellCryptoFragment fragment;

    public AssetsSellConfigObserver(SellCryptoFragment orderSellFormController) {
        this.fragment = orderSellFormController;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is not reported; it fails Kotlin's parameter null check and throws
        // instead.
        if (th != null) {
            super.onError(th);
            // The message text comes from BigDecimalUtils.getErrorMessage and is handed to the
            // stateful list.
            SellCryptoFragment.getStatefulList(this.fragment).d(app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onRetry(Function0 function0) {
        StatefulView.f(SellCryptoFragment.getStatefulList(this.fragment), null, 1);
    }

    @Override
    public void onNext(Object obj) {
        // The emission is assumed to be a List of AssetsSellConfigBean; any other element type
        // fails the cast inside the loops.
        List list = (List) obj;
        SellCryptoFragment.getStatefulList(this.fragment).b(false);
        SellCryptoFragment orderSellFormController = this.fragment;
        // For a List, collectionSizeOrDefault returns its size, so the fallback of 10 is unused
        // here; it only sets the initial capacity.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Order is kept, so index i in assetTypes and in chainNames comes from the same bean.
            // For example, beans (A, x) and (B, y) give assetTypes [A, B] and chainNames [x, y].
            arrayList.add(((AssetsSellConfigBean) it.next()).getCode());
        }
        // Both lists are replaced on every emission rather than merged with earlier data.
        orderSellFormController.assetTypes = kotlin.collections.CollectionsKt.toList(arrayList);
        SellCryptoFragment orderSellFormController2 = this.fragment;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((AssetsSellConfigBean) it2.next()).getValue());
        }
        orderSellFormController2.chainNames = kotlin.collections.CollectionsKt.toList(arrayList2);
        Collection collection = this.fragment.assetTypes;
        // The flag stays true unless chainNames turns out to be non-empty below.
        boolean chainsEmpty = true;
        // With an empty result nothing is preselected, and the coin text keeps whatever it showed
        // before.
        if (collection != null && !collection.isEmpty()) {
            SellCryptoFragment orderSellFormController3 = this.fragment;
            List<String> list2 = orderSellFormController3.assetTypes;
            if (list2 != null) {
                // The first code, A in the example above, is passed to updateSelectedAddress; the
                // text view then shows whatever selectedAddress holds after that call.
                SellCryptoFragment.updateSelectedAddress(orderSellFormController3, list2.get(0));
                SellCryptoFragment orderSellFormController4 = this.fragment;
                TextView textView = orderSellFormController4.coinText;
                if (textView != null) {
                    textView.setText(orderSellFormController4.selectedAddress);
                } else {
                    // This throws if the coin text view has not been bound yet.
                    Intrinsics.throwUninitializedPropertyAccessException("tv_coin");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        Collection collection2 = this.fragment.chainNames;
        if (collection2 != null && !collection2.isEmpty()) {
            chainsEmpty = false;
        }
        if (!chainsEmpty) {
            SellCryptoFragment orderSellFormController5 = this.fragment;
            List<String> list3 = orderSellFormController5.chainNames;
            if (list3 != null) {
                // The first value, x in the example, becomes selectedChain and is written into the
                // fiat input.
                orderSellFormController5.selectedChain = list3.get(0);
                SellCryptoFragment orderSellFormController6 = this.fragment;
                EditText editText = orderSellFormController6.fiatInput;
                if (editText != null) {
                    editText.setText(orderSellFormController6.selectedChain);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et_fiat");
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
