package io.bithumb.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.bithumb.android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Push routing: a push opens TransferStationActivity with its go_activity extras; it puts the main
 * screen under it, routes the extras through DeepLinkRouter and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    private static TransferStationActivity open(Intent intent) {
        TransferStationActivity station = Robolectric.buildActivity(TransferStationActivity.class, intent).setup().get();
        assertTrue(station.isFinishing());
        return station;
    }

    /**
     * One test: DeepLinkRouter keeps its lookups in static lazies taken from the Koin container that
     * was current when the class loaded, and the JVM host starts a new container for every test.
     */
    @Test
    public void pushOpensItsTargetOverTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferStationActivity.class).putExtra("go_activity", "kyc_setting");
        TransferStationActivity kyc = open(intent);
        ShadowActivity station = shadowOf(kyc);
        // Latest first: the sign-in screen over the main screen.
        assertEquals("io.bithumb.android.login.SignInActivity", station.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), station.getNextStartedActivity().getComponent().getClassName());
        // Unknown targets, and targets without their url or coin, open only the main screen.
        for (Intent other : new Intent[]{
                new Intent().putExtra("go_activity", "lottery"),
                new Intent().putExtra("go_activity", "web"),
                new Intent().putExtra("go_activity", "wallet_coin_detail")}) {
            ShadowActivity next = shadowOf(open(other));
            assertEquals(MainActivity.class.getName(), next.getNextStartedActivity().getComponent().getClassName());
            assertNull(next.getNextStartedActivity());
        }
    }
}
