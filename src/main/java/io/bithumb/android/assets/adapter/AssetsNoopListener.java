/*
 * Default row-tap listener for the wallet list: it checks that its Pair argument is non-null and
 * returns Unit. AssetsAdapter assigns the shared INSTANCE to onItemClick when it is constructed.
 */
package io.bithumb.android.assets.adapter;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 0}
)
public final class AssetsNoopListener extends Lambda implements Function1 {
    public static final AssetsNoopListener INSTANCE = new AssetsNoopListener();

    public AssetsNoopListener() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Pair pair = (Pair) p1;
        // A null argument throws here instead of being ignored.
        Intrinsics.checkParameterIsNotNull(pair, "it");
        return Unit.INSTANCE;
    }
}
