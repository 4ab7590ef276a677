/*
 * Builds a pager adapter from a list of coin names, with one CoinFastSellBuyFragment page per
 * name, and caches view lookups for its own view. Each name is both the page title and the "coin"
 * string argument, added in the same order. onDestroyView clears the cache, so no View from a
 * destroyed hierarchy is returned later.
 */
package app.c2c.asksdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.c2c.StringCoinListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SellCoinPagerFragment extends StringCoinListFragment {
    /**
     * Holds view ids mapped to Views. It is created on the first lookup and emptied when the view
     * goes away.
     */
    public HashMap _$_findViewCache;

    public s0.h.c.b.a.a adapter;

    @Override
    public s0.h.c.b.a.a createAdapter(List<String> list) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList fragments = new ArrayList();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String coin = iterator.next();
            titles.add(coin);
            Fragment fragment = new CoinFastSellBuyFragment();
            Bundle bundle = new Bundle();
            // Unlike CoinPagerFragment, the page gets the coin as a plain string, not a parcelable
            // bean.
            bundle.putString("coin", coin);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        FragmentManager fm = getChildFragmentManager();
        // The adapter is built on the child fragment manager, so its pages are nested under this
        // fragment.
        this.adapter = new s0.h.c.b.a.a(fm);
        adapter.n(fragments);
        adapter.p(titles);
        return adapter;
    }


    @Override
    public View findViewByIdCached(int resId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(resId);
        if (view == null) {
            View view2 = getView();
            // With no view yet, or after destruction, the result is null and the cache is left
            // unchanged.
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(resId);
            // A null result is cached too, so a missing id is searched again on every call.
            _$_findViewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public Integer getLayoutResId() {
        // Returns whatever layout id the parent class supplies.
        return super.getLayoutResId();
    }

    @Override
    public void onViewDestroyed() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }


}
