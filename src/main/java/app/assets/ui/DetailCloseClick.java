/*
 * Click handler for the history-detail close icon: any click, whatever the view, dismisses the
 * AssetHistoryDetailFragment it holds.
 */
package app.assets.ui;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DetailCloseClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetHistoryDetailFragment host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        this.host.dismiss();
        return Unit.INSTANCE;
    }

    public DetailCloseClick(AssetHistoryDetailFragment assetHistoryDetailFragment) {
        // Arity one, matching Function1.
        super(1);
        this.host = assetHistoryDetailFragment;
    }
}
