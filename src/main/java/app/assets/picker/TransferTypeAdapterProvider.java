/*
 * Supplies the adapter for the transfer type popup: each invoke call builds a new adapter instance
 * bound to the assets_transfer_select_item row layout.
 */
package app.assets.picker;

import io.bithumb.android.assets.R$layout;
import io.bithumb.android.assets.widget.AssetsSelectTransferTypePopup;
import io.bithumb.android.assets.widget.AssetsSelectTransferTypePopup$adapter$2$1;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferTypeAdapterProvider extends w0.x.c.j implements w0.x.b.a<AssetsSelectTransferTypePopup$adapter$2$1> {
    public AssetsSelectTransferTypePopup owner;

    @Override
    public AssetsSelectTransferTypePopup$adapter$2$1 invoke() {
        // Passes this provider itself as the first argument and null as the third.
        return new AssetsSelectTransferTypePopup$adapter$2$1(this, R$layout.assets_transfer_select_item, null);
    }

    protected TransferTypeAdapterProvider() {
        super(0);
    }
}
