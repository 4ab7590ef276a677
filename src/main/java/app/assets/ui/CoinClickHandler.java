package app.assets.ui;

import android.view.View;

import app.base.loadmore.ItemsBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sell tab's coin row: a sheet of the configured coins with the current one preselected; a
 * picked coin becomes the selection (its balance is loaded) and is shown. Written from its caller,
 * SellCryptoFragment, as the buy tab's coin picker (no copy existed).
 */
public final class CoinClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SellCryptoFragment fragment;

    public CoinClickHandler(SellCryptoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        final List<String> coins = this.fragment.assetTypes;
        if (coins != null) {
            int selected = coins.indexOf(this.fragment.selectedAddress);
            new ItemsBottomSheet(this.fragment.requireContext(), coins, selected < 0 ? null : selected, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer index) {
                    SellCryptoFragment.updateSelectedAddress(fragment, coins.get(index.intValue()));
                    fragment.coinText.setText(fragment.selectedAddress);
                    return Unit.INSTANCE;
                }
            }).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
