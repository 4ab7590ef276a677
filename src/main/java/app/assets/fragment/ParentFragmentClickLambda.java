/*
 * Click handler that reloads both levels of the assets screen. It refreshes the parent through
 * fetchAssets when the parent is an AssetsFragment, then reloads this fragment's own list through
 * loadAssets.
 */
package app.assets.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ParentFragmentClickLambda extends Lambda implements Function1<View, Unit> {
    public final SpotAssetsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        // A null view ends in throw null, a NullPointerException.
        if (it != null) {
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment instanceof AssetsFragment) {
                ((AssetsFragment) parentFragment).fetchAssets();
            }
            // loadAssets runs even when the parent is absent or is some other fragment type.
            this.fragment.loadAssets();
            return Unit.INSTANCE;
        }
        Intrinsics.i("it");
        throw null;
    }

    public ParentFragmentClickLambda(SpotAssetsFragment spotAssetsFragment) {
        super(1);
        this.fragment = spotAssetsFragment;
    }
}
