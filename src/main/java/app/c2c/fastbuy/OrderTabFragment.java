/*
 * Tab host for the fast-buy screen. From a list of coin names it builds one FastBuyFragment page
 * per coin, each given its coin under the "coin" argument. The pages and matching titles go into
 * an AddressPagerAdapter on the child fragment manager. It also keeps its own view lookup cache,
 * which is cleared when the view is destroyed.
 */
package app.c2c.fastbuy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.c2c.StringCoinListFragment;

import app.ui.adapter.AddressPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTabFragment extends StringCoinListFragment {
    public AddressPagerAdapter pagerAdapter;
    public HashMap viewCache3;

    @Override
    public AddressPagerAdapter createAdapter(List<String> list) {
        // Pages and titles are appended in the same loop, so page i always has list entry i as its
        // title. For example, ["BTC", "ETH"] gives two pages titled BTC and ETH. Duplicate entries
        // give duplicate pages, and an empty list gives an adapter with no pages.
        if (list != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList();
            for (String str : list) {
                arrayList.add(str);
                // A null coin entry ends the call in a throw after its title was already added, so
                // no adapter is returned.
                if (str == null) {
                    Intrinsics.i("coin");
                    throw null;
                }
                Fragment fastBuyFragment2 = new FastBuyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("coin", str);
                fastBuyFragment2.setArguments(bundle);
                arrayList2.add(fastBuyFragment2);
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.c(childFragmentManager, "childFragmentManager");
            // The child fragment manager keeps the pages nested under this fragment's lifecycle.
            AddressPagerAdapter addressPagerAdapter = new AddressPagerAdapter(childFragmentManager);
            // The adapter is kept in pagerAdapter as well as returned.
            this.pagerAdapter = addressPagerAdapter;
            if (addressPagerAdapter != null) {
                addressPagerAdapter.setFragments(arrayList2);
                AddressPagerAdapter addressPagerAdapter2 = this.pagerAdapter;
                if (addressPagerAdapter2 != null) {
                    addressPagerAdapter2.setTitles(arrayList);
                    AddressPagerAdapter addressPagerAdapter3 = this.pagerAdapter;
                    if (addressPagerAdapter3 != null) {
                        return addressPagerAdapter3;
                    }
                    Intrinsics.h();
                    throw null;
                }
                Intrinsics.h();
                throw null;
            }
            Intrinsics.h();
            throw null;
        }
        // A null list ends the call in a throw.
        Intrinsics.i("data");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so views from the destroyed hierarchy are not handed out later.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache3;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findViewByIdCached(int i) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }
        View view = (View) this.viewCache3.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache3.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public Integer getLayoutResId() {
        // Keeps the parent's layout choice unchanged.
        return super.getLayoutResId();
    }
}
