/*
 * Click callback for a SpotAssetsAdapter row. Invoking it with the clicked view casts the
 * adapter's onItemClick to a one-argument function and passes it the held pair.
 */
package app.assets.adapter;

import android.view.View;

import io.bithumb.android.assets.adapter.SpotAssetsAdapter;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SpotAssetClickHandler extends Lambda implements Function1 {
    public final SpotAssetsAdapter adapter;
    public final Pair item;

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        ((kotlin.jvm.functions.Function1) adapter.onItemClick).invoke(item);
        return Unit.INSTANCE;
    }

    public SpotAssetClickHandler(SpotAssetsAdapter adapter, Pair item) {
        // Arity 1 matches the single view argument that invoke receives.
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
