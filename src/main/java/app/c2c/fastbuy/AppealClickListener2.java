/*
 * Starts picking the second appeal image when its view is clicked. onClick builds an
 * AppealFileSelected callback and hands it to the activity presenter's pickImage. When a file
 * arrives, the callback sets file2Compressing on the activity and calls compressImage, passing an
 * AppealFileAttachCallback that later gives the compressed file to onFile2Selected.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

public final class AppealClickListener2 implements View.OnClickListener {
    /**
     * Activity whose presenter picks the image and whose flag and compression the nested callback
     * uses.
     */
    public final AppealActivity activity;

    public AppealClickListener2(AppealActivity appealActivity) {
        this.activity = appealActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds a fresh callback holding this listener, so the callback can reach the
        // activity after the pick.
        AppealFileSelected appealFileSelected = new AppealFileSelected(this);
        AppealActivity appealActivity = this.activity;
        AppealActivity.getPresenter(appealActivity).pickImage(appealFileSelected);
    }

    /** Marks the second appeal image as compressing and compresses it. */
    public static final class AppealFileSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<File, kotlin.Unit> {
        public final AppealClickListener2 this$0;

        public AppealFileSelected(AppealClickListener2 listener) {
            super(1);
            this.this$0 = listener;
        }

        @Override
        public kotlin.Unit invoke(File file) {
            if (file != null) {
                AppealActivity appealActivity = this.this$0.activity;
                // Raised before compressImage starts, so the activity can tell that the second
                // image is being compressed.
                appealActivity.file2Compressing = true;
                AppealActivity.compressImage(appealActivity, file, new AppealFileAttachCallback(this));
                return kotlin.Unit.INSTANCE;
            }
            // A null file is rejected by checkNotNullParameter under the name "file", and nothing
            // is compressed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
    }
}
