package app.assets.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The records page's type label: a tap opens the change-type picker over the types loaded so far. */
public final class ApplyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetHistoryFragment fragment;

    public ApplyClickListener(AssetHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.getAssetTypePopup().show(fragment.changeTypes);
        return Unit.INSTANCE;
    }
}
