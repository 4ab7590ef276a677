/*
 * Consumer for the storage-permission result that opens the video chooser on the upload-video
 * screen with request code 1001. This is the same launch that VideoChooserClick performs.
 */
package app.kyc.ui;

import android.content.Intent;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycUploadVideoActivity;

import d.c.a.e.Consumer;

public final class VideoPermissionResultHandler<T> implements Consumer<Boolean> {
    public final VideoPermissionRequestClick requestClick;

    public VideoPermissionResultHandler(VideoPermissionRequestClick videoPermissionRequestClick) {
        this.requestClick = videoPermissionRequestClick;
    }

    @Override
    public final void a(Boolean bool) {
        KycUploadVideoActivity activity = this.requestClick.activity;
        activity.startActivityForResult(Intent.createChooser(KycUploadVideoActivity.createPickVideoIntent(activity), this.requestClick.activity.getString(R.string.kyc_upload_video_select)), 1001);
    }
}
