/*
 * Builds a three-page BannerView in a Robolectric activity before each test, then drives
 * AutoScrollTask runs and one page tap against it, reading positions off the banner's ViewPager.
 * The adapter's click hook records each tap as position and data, so a test can check both.
 */
package app.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.banner.adapter.BannerAdapter;

import com.pingerx.banner.BannerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner's auto-scroll (AutoScrollTask) and page taps (ItemClickListener): each run moves one
 * page on, the last pager position wraps to the first without animation, nothing moves while auto
 * loop is off; a tapped page reports its banner, wherever in the round the pager stands.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollTaskTest {
    private BannerView<String> banner;
    /**
     * Taps recorded as "position:data"; JUnit makes a new test instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> tapped = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner = new BannerView<>(activity);
        activity.setContentView(banner);
        // The three data items match getItemCount's 3, so a tap can be checked against its real
        // index and item.
        banner.setPages(Arrays.asList("a", "b", "c"), () -> new BannerAdapter<String>() {
            @Override
            public void bind(View view, String data) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public void onItemClick(View view, int position, String data) {
                tapped.add(position + ":" + data);
            }
        });
    }

    @Test
    public void eachRunMovesOnePageOnAndTheLastPositionWrapsToTheFirst() {
        ViewPager pager = BannerView.a(banner);
        int start = pager.getCurrentItem();
        new AutoScrollTask(banner).run();
        assertEquals(start + 1, pager.getCurrentItem());

        // A single run from two below a.c() is expected to wrap to item 0 rather than step on; the
        // move is made without smooth scrolling so it lands at once.
        pager.setCurrentItem(banner.a.c() - 2, false);
        new AutoScrollTask(banner).run();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, banner.b_4);
    }

    @Test
    public void nothingMovesWhileAutoLoopIsOff() {
        ViewPager pager = BannerView.a(banner);
        int start = pager.getCurrentItem();
        banner.f = false;
        new AutoScrollTask(banner).run();
        assertEquals(start, pager.getCurrentItem());
    }

    @Test
    public void aTappedPageReportsItsBanner() {
        ViewPager pager = BannerView.a(banner);
        // Pager position 3 * 100 + 1 = 301 lies a hundred full rounds of the three pages past 0,
        // at index 1; the tap must report 1 and "b", not 301.
        View page = (View) banner.a.instantiateItem(pager, 3 * 100 + 1);
        page.performClick();
        assertEquals(Arrays.asList("1:b"), tapped);
    }
}
