/*
 * Observes a selected-symbol LiveData for FavoriteMarketsFragment. Each emitted symbol becomes the
 * adapter's highlighted symbol, the adapter redraws, and the adapter is reattached if the
 * RecyclerView holds a different one. The selector only records which source is observed; both
 * cases do identical work.
 */
package app.favorite.markets;

import androidx.lifecycle.Observer;

import io.bithumb.android.trading.markets.FavoriteMarketsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionObserver<T> implements Observer<T> {
    // 0: symbol from the symbol picker, 1: symbol from the search store
    public final int selector;
    /**
     * The FavoriteMarketsFragment whose adapter and RecyclerView are updated; it is held as Object
     * and cast on each use.
     */
    public final Object target;

    @Override
    public final void onChanged(T o) {
        switch (this.selector) {
            case 0:
                // Emitted values must be strings, or this cast throws ClassCastException.
                String str2 = (String) o;
                FavoriteMarketsAdapter access$getAdapter$p = FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target);
                access$getAdapter$p.selectedSymbol = str2;
                access$getAdapter$p.notifyDataSetChanged();
                // Reattaching only when the attached adapter differs avoids resetting the
                // RecyclerView on every emission.
                if (!Intrinsics.areEqual(FavoriteMarketsFragment.access$getRecyclerView$p((FavoriteMarketsFragment) this.target).getAdapter(), FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target))) {
                    FavoriteMarketsFragment.access$getRecyclerView$p((FavoriteMarketsFragment) this.target).setAdapter(FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target));
                    return;
                }
                return;
            case 1:
                String str3 = (String) o;
                FavoriteMarketsAdapter access$getAdapter$p2 = FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target);
                access$getAdapter$p2.selectedSymbol = str3;
                access$getAdapter$p2.notifyDataSetChanged();
                if (!Intrinsics.areEqual(FavoriteMarketsFragment.access$getRecyclerView$p((FavoriteMarketsFragment) this.target).getAdapter(), FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target))) {
                    FavoriteMarketsFragment.access$getRecyclerView$p((FavoriteMarketsFragment) this.target).setAdapter(FavoriteMarketsFragment.access$getAdapter$p((FavoriteMarketsFragment) this.target));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public SelectionObserver(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }
}
