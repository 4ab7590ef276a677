/*
 * Handles a deposit tap on the coin detail screen. The fragment's expanded flag picks one of two
 * paths: launch the deposit screen for the fragment's coin, or only show a toast.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.model.AssetType;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class DepositButtonClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetCoinDetailFragment this$0;

    public DepositButtonClickHandler(AssetCoinDetailFragment assetCoinDetailFragment) {
        super(1);
        this.this$0 = assetCoinDetailFragment;
    }

    @Override
    public Unit invoke(View view) {
        Context requireContext;
        String str = "requireContext()";
        // When expanded is false the deposit screen starts and the method returns early, so the
        // toast path runs only when expanded is true.
        if (!this.this$0.expanded) {
            requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, str);
            // The deposit screen is started with the spot asset type value and the fragment's
            // current coin type.
            DepositActivity.start(requireContext, AssetType.SPOT.getValue(), this.this$0.getCoinType());
            return Unit.INSTANCE;
        }
        // Show a toast instead of opening the deposit screen
        requireContext = this.this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, str);
        // The toast text is read from the fragment's resources, and requireContext throws if the
        // fragment has no context.
        String string = this.this$0.getString(R.string.assets_fiat_type_deposit_toast);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.assets_fiat_type_deposit_toast)");
        ViewUtils.showToast(requireContext, string);
        return Unit.INSTANCE;
    }
}
