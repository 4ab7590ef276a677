/*
 * Runs when the storage permission request started by VideoPermissionClick reports back. It opens
 * a system chooser for picking a video, titled with the screen's select-video string.
 */
package app.kyc.ui;

import android.content.Intent;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycUploadVideoActivity;

public final class VideoChooserPermissionCallback<T> implements d.c.a.e.e {
    public final VideoPermissionClick clickHandler;

    @Override
    public void a(Object value) {
        Boolean granted = (Boolean)value;
        KycUploadVideoActivity activity = this.clickHandler.activity;
        // The picked video comes back to the activity's onActivityResult under request code 1000.
        activity.startActivityForResult(Intent.createChooser(KycUploadVideoActivity.createPickVideoIntent(activity), this.clickHandler.activity.getString(R.string.kyc_upload_video_select)), 1000);
    }

    public VideoChooserPermissionCallback(VideoPermissionClick clickHandler) {
        this.clickHandler = clickHandler;
    }
}
