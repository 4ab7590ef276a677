/*
 * Default tap callback for the record list. It takes a record and a string, checks that the record
 * is non-null, and returns Unit without doing anything else. AssetRecordAdapter assigns the shared
 * INSTANCE to onItemClick when it is constructed.
 */
package io.bithumb.android.assets.adapter;

import io.bithumb.android.model.remote.AssetRecordBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 0}
)
public final class AssetRecordNoopHandler extends Lambda implements Function2 {
    // Holds no state, so one instance serves every adapter.
    public static final AssetRecordNoopHandler INSTANCE = new AssetRecordNoopHandler();

    public AssetRecordNoopHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        AssetRecordBean assetRecordBean = (AssetRecordBean) p1;
        String value = (String) p2;
        // Only the record is null-checked; the string argument is ignored and may be null.
        Intrinsics.checkParameterIsNotNull(assetRecordBean, "assetRecordBean");
        return Unit.INSTANCE;
    }
}
