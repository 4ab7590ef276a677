/*
 * Builds a pager adapter from a list of coin beans, with one CoinAssetsFragment page per entry,
 * and keeps a cache of view lookups for its own view. Titles and fragments are appended in the
 * same loop, so index i of each list refers to the same bean. The cache is cleared in
 * onDestroyView, so lookups after a view is recreated search the new hierarchy.
 */
package app.c2c.asksdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.c2c.CoinListFragment;

import io.bithumb.android.model.remote.C2CCoinListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CoinPagerFragment extends CoinListFragment {
    /**
     * Maps a view id to the View found for it, and is filled lazily by findViewByIdCached.
     */
    public HashMap _$_findViewCache;

    public s0.h.c.b.a.a adapter;

    @Override
    public s0.h.c.b.a.a createAdapter(List<C2CCoinListBean> list) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList fragments = new ArrayList();
        Iterator<C2CCoinListBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            C2CCoinListBean entry = iterator.next();
            titles.add(entry.getValue());
            Fragment fragment = new CoinAssetsFragment();
            Bundle bundle = new Bundle();
            // Each page receives its bean under the key "coin" in its arguments.
            bundle.putParcelable("coin", entry);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        FragmentManager fm = getChildFragmentManager();
        // The child fragment manager ties the pages to this fragment rather than to its activity.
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
            // Before a view exists, or after it is destroyed, this returns null and caches
            // nothing.
            if (view2 == null) {
                return null;
            }

            view = view2.findViewById(resId);
            // An id not found stores null, so the same lookup runs again on the next call.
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
    public void onViewDestroyed() {
        if (_$_findViewCache != null) {
            // Clearing drops Views of the old hierarchy that would otherwise be returned once a
            // new view is created.
            _$_findViewCache.clear();
        }
    }


}
