/*
 * Deposit button handler for the assets screen: once ensureLoggedIn passes, it opens
 * DepositActivity for the spot asset type with a null third argument, using the fragment's
 * context.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositClickAction extends Lambda implements Function1 {
    public final AssetsFragment fragment;

    public DepositClickAction(AssetsFragment assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // When ensureLoggedIn returns false the click does nothing here, and the clicked view is
        // never used.
        if (AssetsFragment.ensureLoggedIn(this.fragment)) {
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            DepositActivity.start(requireContext, AssetType.SPOT.getValue(), null);
        }
        return Unit.INSTANCE;
    }
}
