/*
 * Starts the photo screen with PhotoViewActivity.start from a plain host activity, then builds the
 * screen from the captured intent and checks its view and the path extra.
 */
package io.bithumb.android.c2c.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import io.bithumb.android.c2c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A payment or appeal proof opens full screen: start() carries the picture's path to the photo screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    @Test
    public void aProofPictureOpensInThePhotoScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoViewActivity.start(host, "https://files.example/payment/0.jpg");
        // The shadow records the started intent instead of launching it, so the test builds the
        // screen itself from that intent.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());

        PhotoViewActivity screen = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
        assertNotNull(screen.findViewCached(R.id.photo_view));
        // The path arrives unchanged under the file_path extra.
        assertEquals("https://files.example/payment/0.jpg", screen.getIntent().getStringExtra("file_path"));
    }
}
