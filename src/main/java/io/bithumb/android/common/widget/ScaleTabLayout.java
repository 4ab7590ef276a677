package io.bithumb.android.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.loadmore.BoldTypefaceProvider;
import app.base.loadmore.RegularTypefaceProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A scrollable row of text tabs; the selected tab is drawn bold and larger. Tabs come from a
 * ViewPager's page titles (and then follow its pages) or from a list of titles.
 */
public class ScaleTabLayout extends HorizontalScrollView {
    /** Told when a tab is tapped or selected with setCurrentTab. */
    public interface OnTabClickListener {
        void onTabSelected(int position);
    }

    /** The same listener under the name some callers use. */
    public interface OnTabSelectListener extends OnTabClickListener {
    }

    private static final float TEXT_SIZE_SP = 14f;
    private static final float SELECTED_SCALE = 1.2f;

    private final LinearLayout tabContainer;
    private final Lazy<Typeface> boldTypeface = LazyKt.lazy(new BoldTypefaceProvider(this));
    private final Lazy<Typeface> regularTypeface = LazyKt.lazy(new RegularTypefaceProvider(this));
    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;
    private int currentTab;
    private List<String> tabTitles;

    public ScaleTabLayout(Context context) {
        this(context, null);
    }

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Builds one tab per page title and keeps the selection in step with the pager. */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles.add(title != null ? title : "");
        }
        buildTabs(titles);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        updateSelection(pager.getCurrentItem());
    }

    /** The titles last given to setTabTitles (null before). */
    public List<String> getTabTitles() {
        return tabTitles;
    }

    /** The selected tab under the name the my-ads page reads it by. */
    public int getMCurrentPagerPosition() {
        return currentTab;
    }

    public void setTabTitles(List<String> titles) {
        tabTitles = titles;
        buildTabs(new ArrayList<>(titles));
        updateSelection(Math.min(currentTab, Math.max(titles.size() - 1, 0)));
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        updateSelection(position);
        if (onTabClickListener != null) {
            onTabClickListener.onTabSelected(position);
        }
    }

    private void buildTabs(List<? extends CharSequence> titles) {
        tabContainer.removeAllViews();
        tabs.clear();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position, true));
            tabContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
    }

    private void updateSelection(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(selected ? boldTypeface.getValue() : regularTypeface.getValue());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? TEXT_SIZE_SP * SELECTED_SCALE : TEXT_SIZE_SP);
        }
        // the selected tab is scrolled into view once laid out, so a row wider than the screen
        // doesn't cut its title off
        if (position >= 0 && position < tabs.size()) {
            TextView selectedTab = tabs.get(position);
            post(() -> smoothScrollTo(selectedTab.getLeft() + selectedTab.getWidth() / 2 - getWidth() / 2, 0));
        }
    }
}
