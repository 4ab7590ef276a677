/*
 * Starts picking the third appeal image when its view is clicked. onClick builds an
 * AppealImageSelected callback and hands it to the activity presenter's pickImage. When a file
 * arrives, the callback sets file3Compressing and calls compressImage, passing an
 * AppealFileAttachAltCallback that gives the compressed file to onFile3Selected.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

public final class AppealImageClickListener implements View.OnClickListener {
    public final AppealActivity activity;

    public AppealImageClickListener(AppealActivity appealActivity) {
        this.activity = appealActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds its own callback holding this listener, through which both it and
        // AppealFileAttachAltCallback reach the activity.
        AppealImageSelected appealImageSelected = new AppealImageSelected(this);
        AppealActivity appealActivity = this.activity;
        AppealActivity.getPresenter(appealActivity).pickImage(appealImageSelected);
    }

    /** Marks the third appeal image as compressing and compresses it. */
    public static final class AppealImageSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<File, kotlin.Unit> {
        public final AppealImageClickListener this$0;

        public AppealImageSelected(AppealImageClickListener listener) {
            super(1);
            this.this$0 = listener;
        }

        @Override
        public kotlin.Unit invoke(File file) {
            if (file != null) {
                AppealActivity appealActivity = this.this$0.activity;
                // Raised before compressImage starts, so the activity can tell that the third
                // image is still being compressed.
                appealActivity.file3Compressing = true;
                AppealActivity.compressImage(appealActivity, file, new AppealFileAttachAltCallback(this));
                return kotlin.Unit.INSTANCE;
            }
            // A null file is rejected under the name "file" and nothing is compressed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
    }
}
