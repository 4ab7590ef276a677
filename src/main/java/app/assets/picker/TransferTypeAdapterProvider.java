package app.assets.picker;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.widget.AssetsSelectTransferTypePopup;
import io.bithumb.android.assets.widget.AssetsSelectTransferTypePopup$adapter$2$1;

/**
 * Supplies the popup's adapter on the assets_transfer_select_item row layout. Each invoke builds a
 * new adapter.
 */
@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferTypeAdapterProvider extends kotlin.jvm.internal.Lambda<AssetsSelectTransferTypePopup$adapter$2$1> implements kotlin.jvm.functions.Function0<AssetsSelectTransferTypePopup$adapter$2$1> {
    public AssetsSelectTransferTypePopup owner;

    @Override
    public Object invoke() {
        return new AssetsSelectTransferTypePopup$adapter$2$1(this, R.layout.assets_transfer_select_item, null);
    }

    protected TransferTypeAdapterProvider() {
        super(0);
    }
}
