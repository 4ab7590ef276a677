/*
 * Receives the compressed third appeal image and passes it to the activity's onFile3Selected.
 * AppealImageSelected hands this callback to compressImage, and the callback reaches the activity
 * through that callback's outer listener.
 */
package app.c2c.fastbuy;

import app.c2c.fastbuy.AppealImageClickListener.AppealImageSelected;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

public final class AppealFileAttachAltCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<File, kotlin.Unit> {
    public final AppealImageSelected fileSelected;

    public AppealFileAttachAltCallback(AppealImageSelected appealImageSelected) {
        super(1);
        this.fileSelected = appealImageSelected;
    }

    @Override
    public kotlin.Unit invoke(File file) {
        if (file != null) {
            AppealImageSelected appealImageSelected = this.fileSelected;
            AppealActivity appealActivity = appealImageSelected.this$0.activity;
            int i = AppealActivity.DEFAULT_INT;
            appealActivity.onFile3Selected(file);
            return kotlin.Unit.INSTANCE;
        }
        // A null file is rejected through checkNotNullParameter under the name "it" and never
        // reaches the activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
