/*
 * Click callback for one asset record row. Invoking it with the clicked view splits the held pair
 * and calls the adapter's onItemClick with the record bean and the coin name from the pair's
 * config.
 */
package app.assets.adapter;

import android.view.View;

import io.bithumb.android.assets.adapter.AssetRecordAdapter;
import io.bithumb.android.model.remote.AssetCoinConfig;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetRecordClickHandler extends Lambda implements Function1 {
    public final AssetRecordAdapter adapter;
    public final Pair item;

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        // The pair must hold an AssetRecordBean first and a non-null AssetCoinConfig second, or
        // this line throws before the callback runs.
        adapter.onItemClick.invoke((io.bithumb.android.model.remote.AssetRecordBean) item.getFirst(), ((AssetCoinConfig) item.getSecond()).getCoinName());
        return Unit.INSTANCE;
    }

    public AssetRecordClickHandler(AssetRecordAdapter adapter, Pair item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
