/*
 * A Kotlin one-argument function over View that holds an AssetCoinDetailFragment. On each call it
 * passes the fragment's context and coin type, together with the spot asset type value, to
 * TransferActivity.Companion.showConfirm.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Opens the transfer screen for the fragment's coin with the spot account preselected.
public final class SpotTransferClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetCoinDetailFragment fragment;

    public SpotTransferClickListener(AssetCoinDetailFragment receiver) {
        super(1);
        this.fragment = receiver;
    }

    @Override
    public final Unit invoke(View view) {
        TransferActivity.Companion companion = TransferActivity.Companion;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The clicked view is ignored and the last showConfirm argument is always null.
        // requireContext() throws IllegalStateException if the fragment is detached.
        companion.showConfirm(requireContext, AssetType.SPOT.getValue(), this.fragment.getCoinType(), null);
        return Unit.INSTANCE;
    }
}
