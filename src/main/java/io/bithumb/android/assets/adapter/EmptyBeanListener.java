/*
 * A stateless one-argument function that ignores its LeverAssetListBean and returns Unit, and
 * throws if given null. The single INSTANCE serves as LeverAssetsAdapter's default click listener
 * until another is assigned.
 */
package io.bithumb.android.assets.adapter;

import io.bithumb.android.model.remote.LeverAssetListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBeanListener extends Lambda<Unit> implements Function1<LeverAssetListBean, Unit> {
    public static final EmptyBeanListener INSTANCE = new EmptyBeanListener();

    public EmptyBeanListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LeverAssetListBean leverAssetListBean) {
        if (leverAssetListBean != null) {
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
