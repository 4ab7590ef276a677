/*
 * History button handler: once ensureLoggedIn passes, it starts AssetsHistoryActivity for the spot
 * asset type using the fragment's context. The clicked view is not used.
 */
package app.assets.fragment;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.AssetsHistoryActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryClickAction extends Lambda implements Function1 {
    public final AssetsFragment fragment;

    public HistoryClickAction(AssetsFragment assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (AssetsFragment.ensureLoggedIn(this.fragment)) {
            // requireContext throws IllegalStateException if the fragment has no context, so a
            // click after detach raises an exception instead of starting the screen.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            AssetsHistoryActivity.start(requireContext, AssetType.SPOT.getValue());
        }
        return Unit.INSTANCE;
    }
}
