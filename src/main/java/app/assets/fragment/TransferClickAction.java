/*
 * Transfer button handler for the assets screen: after ensureLoggedIn passes, it calls
 * TransferActivity.Companion.showConfirm with the fragment's context, the spot asset type and two
 * null arguments.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class TransferClickAction extends Lambda implements Function1 {
    public final AssetsFragment fragment;

    public TransferClickAction(AssetsFragment assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // If the login check does not pass, nothing is opened, and the clicked view is never read.
        if (AssetsFragment.ensureLoggedIn(this.fragment)) {
            TransferActivity.Companion companion = TransferActivity.Companion;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            companion.showConfirm(requireContext, AssetType.SPOT.getValue(), null, null);
        }
        return Unit.INSTANCE;
    }
}
