package io.bithumb.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The transaction guide (TransactionGuideActivity): the OTC card opens the remote OTC page (Koin
 * property OTC_FORMAT_URL) in the app's language in the web screen; the C2C card opens the help page
 * that the assets module binds (the Simplex screen).
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionGuideScreenTest {
    @Test
    public void cardsOpenTheOtcPageAndTheHelpPage() {
        TransactionGuideActivity activity = Robolectric.buildActivity(TransactionGuideActivity.class).setup().get();
        activity.findViewById(R.id.card_otc).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(io.bithumb.android.presentation.WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.exchange.example/en-us/otc", web.getStringExtra("extra_url"));

        activity.findViewById(R.id.card_c2c).performClick();
        assertEquals(io.bithumb.android.assets.activity.BuyBitActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
