package io.bithumb.android.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.server.StandInServer;

import io.bithumb.android.common.widget.SelectItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The counters screen lists the counters the stand-in server names, one selectable row each. */
@RunWith(RobolectricTestRunner.class)
public class CountersScreenTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void countersAreListed() throws InterruptedException {
        CountersActivity activity = Robolectric.buildActivity(CountersActivity.class).setup().get();
        // advances the main looper in 50 ms steps (up to 5 s): the app's request answers on its io thread
        for (int i = 0; i < 100 && activity.getListAdapter().getData().size() < 2; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Sleeping gives the io thread real time to answer, since idling only runs the main
            // looper.
            Thread.sleep(20);
        }
        assertEquals(2, activity.getListAdapter().getData().size());
        androidx.recyclerview.widget.RecyclerView list = activity.getRecyclerView();
        // Without an explicit measure and layout the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        SelectItemView first = (SelectItemView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Global", first.getTitle());
    }
}
