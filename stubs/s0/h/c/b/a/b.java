package s0.h.c.b.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Stand-in for the view pager adapter of the private com.github.talriren UI library (shipped
 * obfuscated as s0.h.c.b.a.b; no registry serves it): each page is the layout given to the
 * constructor, inflated and bound to its item of the data list {@link #c} through
 * {@link #m(View, Object, int)}; {@link #c()} is the page count, {@link #n(int)} the item of a page,
 * {@link #e(int)} its title.
 */
public abstract class b<T> extends PagerAdapter {
    /** The pages' items. */
    public final List<T> c;
    public final int layoutRes;

    public b(List<T> data, int layoutRes) {
        this.c = data;
        this.layoutRes = layoutRes;
    }

    /** Binds a page's view to its item. */
    public abstract void m(View view, Object item, int position);

    public Object n(int position) {
        return c.get(position);
    }

    public int c() {
        return c.size();
    }

    public CharSequence e(int position) {
        return null;
    }

    public String o_3(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        m(view, n(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
