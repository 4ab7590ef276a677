/*
 * Receives the compressed second appeal image and passes it to the activity's onFile2Selected.
 * AppealFileSelected hands this callback to compressImage, and the callback reaches the activity
 * through that callback's outer listener.
 */
package app.c2c.fastbuy;

import app.c2c.fastbuy.AppealClickListener2.AppealFileSelected;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

public final class AppealFileAttachCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<File, kotlin.Unit> {
    public final AppealFileSelected fileSelected;

    public AppealFileAttachCallback(AppealFileSelected appealFileSelected) {
        super(1);
        this.fileSelected = appealFileSelected;
    }

    @Override
    public kotlin.Unit invoke(File file) {
        if (file != null) {
            AppealFileSelected appealFileSelected = this.fileSelected;
            // Walks callback, listener, activity, so the file reaches the same activity the click
            // listener was built with.
            AppealActivity appealActivity = appealFileSelected.this$0.activity;
            int i = AppealActivity.DEFAULT_INT;
            appealActivity.onFile2Selected(file);
            return kotlin.Unit.INSTANCE;
        }
        // A null file is rejected under the name "it" and onFile2Selected is not called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
