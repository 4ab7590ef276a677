/*
 * Click handler that opens the system video chooser on the upload-video screen with request code
 * 1000. It uses the activity's pick-video intent and the select-video title.
 */
package app.kyc.ui;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycUploadVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoPickClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycUploadVideoActivity activity;

    public VideoPickClick(KycUploadVideoActivity kycUploadVideoActivity) {
        super(1);
        this.activity = kycUploadVideoActivity;
    }

    @Override
    public final Unit invoke(View view) {
        KycUploadVideoActivity kycUploadVideoActivity = this.activity;
        // Code 1000 separates this pick from the 1001 launches in VideoChooserClick and
        // VideoPermissionResultHandler when results reach the activity's onActivityResult.
        kycUploadVideoActivity.startActivityForResult(Intent.createChooser(KycUploadVideoActivity.createPickVideoIntent(kycUploadVideoActivity), this.activity.getString(R.string.kyc_upload_video_select)), 1000);
        return Unit.INSTANCE;
    }
}
