/*
 * Click callback bound to one LeverAssetListBean. Invoking it with the clicked view forwards that
 * bean to the LeverAssetsAdapter's clickListener and returns Unit.
 */
package app.assets.adapter;

import android.view.View;

import io.bithumb.android.assets.adapter.LeverAssetsAdapter;
import io.bithumb.android.model.remote.LeverAssetListBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LeverAssetClickHandler extends Lambda implements Function1 {
    public final LeverAssetsAdapter adapter;
    public final LeverAssetListBean item;

    @Override
    public Object invoke(Object value) {
        // An argument that is not a View fails this cast with a ClassCastException, while a null
        // argument passes it.
        View view = (View) value;
        adapter.clickListener.invoke(item);
        return Unit.INSTANCE;
    }

    public LeverAssetClickHandler(LeverAssetsAdapter adapter, LeverAssetListBean item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }
}
