/*
 * A callback that takes a string and, while the owning MarketsDialogFragment is added, walks that
 * dialog's child fragments so each market list is rebuilt. The string's content is never read; it
 * is only checked for null. Each ChildMarketsFragment reloads its current adapter. Each
 * FavoriteMarketsFragment resets its adapter's initial data, with null as the second argument.
 */
package app.favorite.markets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.bithumb.android.trading.markets.FavoriteMarketsAdapter;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoritesReloadCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final /* synthetic */ MarketsDialogFragment dialog;

    public FavoritesReloadCallback(MarketsDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        String it = str;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else if (this.dialog.isAdded()) {
            FragmentManager childFragmentManager = this.dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            for (Fragment fragment : childFragmentManager.getFragments()) {
                if (fragment instanceof ChildMarketsFragment) {
                    ChildMarketsFragment childMarketsFragment = (ChildMarketsFragment) fragment;
                    childMarketsFragment.reloadAdapter(childMarketsFragment.getAdapter());
                }
                // The two type checks are independent, so each child fragment is tested against
                // both.
                if (fragment instanceof FavoriteMarketsFragment) {
                    FavoriteMarketsFragment favoriteMarketsFragment = (FavoriteMarketsFragment) fragment;
                    FavoriteMarketsAdapter favoriteMarketsAdapter = favoriteMarketsFragment.adapter;
                    if (favoriteMarketsAdapter != null) {
                        favoriteMarketsFragment.resetInitialData(favoriteMarketsAdapter, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
