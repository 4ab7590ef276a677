package app.assets.ui;

import android.view.View;

import app.base.loadmore.ItemsBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sell tab's fiat row: a sheet of the configured fiats with the current one preselected; the
 * picked fiat becomes the selection and is shown. Written from its caller, SellCryptoFragment, as
 * the buy tab's fiat picker (no copy existed).
 */
public final class FiatClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SellCryptoFragment fragment;

    public FiatClickHandler(SellCryptoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        final List<String> fiats = this.fragment.chainNames;
        if (fiats != null) {
            int selected = fiats.indexOf(this.fragment.selectedChain);
            new ItemsBottomSheet(this.fragment.requireContext(), fiats, selected < 0 ? null : selected, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer index) {
                    fragment.selectedChain = fiats.get(index.intValue());
                    fragment.fiatInput.setText(fragment.selectedChain);
                    return Unit.INSTANCE;
                }
            }).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
