package s0.h.c.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the fragment pager adapter of the private com.github.talriren UI library (shipped
 * obfuscated as s0.h.c.b.a.a; no registry serves it): pages are the fragments given through
 * {@link #n(List)} / {@link #o(Fragment[])}, titles come from {@link #p(List)} or {@link #i_3}.
 */
public class a extends FragmentPagerAdapter {
    /** Page titles, by page index (callers assign the array directly). */
    public String[] i_3;
    private final List<Fragment> fragments = new ArrayList<>();

    public a(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Replaces the pages. */
    public void n(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    /** Replaces the pages. */
    public void o(Fragment[] array) {
        n(Arrays.asList(array));
    }

    /** Replaces the titles. */
    public void p(List<String> titles) {
        i_3 = titles.toArray(new String[0]);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return i_3 != null && position < i_3.length ? i_3[position] : null;
    }
}
