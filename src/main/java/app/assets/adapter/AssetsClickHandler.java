/*
 * Click callback for a row of AssetsAdapter. Invoking it with the clicked view passes the held
 * pair to the adapter's onItemClick and returns Unit.
 */
package app.assets.adapter;

import android.view.View;

import io.bithumb.android.assets.adapter.AssetsAdapter;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AssetsClickHandler extends Lambda implements Function1<View, Unit> {
    public final AssetsAdapter adapter;
    public final Pair item;

    @Override
    public Unit invoke(View value) {
        View view = (View) value;
        // The pair goes out whole and unchanged, so the receiver decides how to read its two
        // elements.
        adapter.onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    public AssetsClickHandler(AssetsAdapter adapter, Pair item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
