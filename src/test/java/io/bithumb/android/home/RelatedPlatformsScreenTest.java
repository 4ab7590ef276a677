package io.bithumb.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The related-platforms screen (BithumbFamilyActivity): a row opens its link in the web screen; the
 * family row's link is the remote format (Koin property BG_FAMILY_FORMAT_URL) in the app's language,
 * en-us for languages other than ko-kr and zh-cn.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedPlatformsScreenTest {
    @Test
    public void rowsOpenTheirLinksInTheWebScreen() {
        BithumbFamilyActivity activity = Robolectric.buildActivity(BithumbFamilyActivity.class).setup().get();
        activity.findViewById(R.id.row_vautrust).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.bithumb.android.presentation.WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.link_vautrust), intent.getStringExtra("extra_url"));

        activity.findViewById(R.id.row_bithumb_family).performClick();
        assertEquals("https://www.exchange.example/en-us/family", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_url"));
    }
}
