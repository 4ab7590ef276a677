package app.assets.ui;

import android.view.View;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DetailCloseClick extends Lambda implements Function1<View, Unit> {
    public final AssetHistoryDetailFragment host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        this.host.t();
        return Unit.a;
    }

    public DetailCloseClick(AssetHistoryDetailFragment assetHistoryDetailFragment) {
        super(1);
        this.host = assetHistoryDetailFragment;
    }
}
