/*
 * On click, starts the transfer activity imported here from the fragment's context, passing the
 * SPOT asset type value under the "assetType" extra.
 */
package app.assets.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.assets.activity.BithumbFamilyTransferActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OpenTransferLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetsFragment3 fragment;

    public OpenTransferLambda(AssetsFragment3 assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // handler must only fire while the fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String assetType = AssetType.SPOT.getValue();
        // A null type value ends in a Kotlin parameter null-check error rather than starting the
        // activity without a type.
        if (assetType != null) {
            Intent intent = new Intent(requireContext, BithumbFamilyTransferActivity.class);
            intent.putExtra("assetType", assetType);
            requireContext.startActivity(intent);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetType");
        throw null;
    }
}
