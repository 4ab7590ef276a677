/*
 * On a click, opens the record's transaction in a web page, but only when the record has a
 * non-empty txid and the detail fragment still has a context.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.web.navigation.starter.WebActivityStarter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenTxidExplorerListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetHistoryDetailFragment this$0;

    public OpenTxidExplorerListener(AssetHistoryDetailFragment assetHistoryDetailFragment) {
        super(1);
        this.this$0 = assetHistoryDetailFragment;
    }

    @Override
    public final Unit invoke(View it) {
        String txid = this.this$0.getAssetRecord().getTxid();
        boolean txidMissing = true;
        if (txid != null && txid.length() != 0) {
            txidMissing = false;
        }
        if (!txidMissing) {
            Context context = this.this$0.getContext();
            if (context != null) {
                WebActivityStarter webActivityStarter = (WebActivityStarter) this.this$0.service$delegate.getValue();
                Context it1 = context;
                // The address is the block browser value followed directly by the txid, with no
                // separator added. For example, a browser value ending in "/tx/" and the txid
                // "abc" give ".../tx/abc".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.this$0.getAssetRecord().getBlockBrowser());
                stringBuilder.append(this.this$0.getAssetRecord().getTxid());
                webActivityStarter.startWeb((Context) it1, stringBuilder.toString(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
