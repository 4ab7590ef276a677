/*
 * Click callback for a loan record row. Invoking it unpacks the held pair and calls the adapter's
 * onRecordClick with the record bean and the coin name taken from the pair's config.
 */
package app.assets.adapter;

import android.view.View;

import io.bithumb.android.assets.adapter.LoanAssetRecordAdapter;
import io.bithumb.android.model.remote.AssetCoinConfig;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LoanAssetRecordClickHandler extends Lambda implements Function1 {
    public final LoanAssetRecordAdapter adapter;
    public final Pair item;

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        // The pair must hold a LoanAssetRecordBean first and a non-null AssetCoinConfig second;
        // any other contents throw before onRecordClick is reached.
        adapter.onRecordClick.invoke((io.bithumb.android.model.remote.LoanAssetRecordBean) item.getFirst(), ((AssetCoinConfig) item.getSecond()).getCoinName());
        return Unit.INSTANCE;
    }

    public LoanAssetRecordClickHandler(LoanAssetRecordAdapter adapter, Pair item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
