/*
 * Opens a bottom sheet for choosing the buy tab's coin. On each click it reads the fragment's
 * loaded coin list and current coin, and turns the coins into full names in list order. It then
 * hands the names and a preselected index to the sheet, with a CoinSelectAction built on this
 * listener.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import java.util.ArrayList;
import java.util.List;

import app.base.loadmore.ItemsBottomSheet;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class CoinPickerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    // Fragment whose coinList and selectedCoin are read again on every click.
    public final OtcBuyFragment this$0;
    /** The tab under the name the coin sheet's choice reads it by. */
    public final OtcBuyFragment fragment;

    public CoinPickerClickListener(OtcBuyFragment otcBuyFragment) {
        super(1);
        this.this$0 = otcBuyFragment;
        this.fragment = otcBuyFragment;
    }

    @Override
    public Unit invoke(View view) {
        List<FiatDealCoinAndCurrency.CoinBean> list = this.this$0.coinList;
        // A null list means nothing is loaded yet, so the click does nothing.
        if (list != null) {
            FiatDealCoinAndCurrency.CoinBean selectedCoin = this.this$0.selectedCoin;
            // With no current coin the index is null, and the sheet opens without a preselection.
            Integer selectedIndex = selectedCoin != null ? Integer.valueOf(list.indexOf(selectedCoin)) : null;
            // Names keep the list's order, so an index chosen in the sheet points to the same coin
            // in coinList.
            List<String> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (FiatDealCoinAndCurrency.CoinBean coin : list) {
                arrayList.add(coin.getFullName());
            }
            // Drop the preselection when the index is past the end of the name list
            if (!(selectedIndex == null || selectedIndex.intValue() < arrayList.size())) {
                selectedIndex = null;
            }
            Context requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            new ItemsBottomSheet(requireContext, arrayList, selectedIndex, new CoinSelectAction(this)).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
