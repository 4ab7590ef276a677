package app.c2c.fastbuy;

import app.c2c.fastbuy.AppealClickListener2.AppealFileSelected;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

/**
 * Receives the compressed second appeal image and passes it to the activity; the compressing flag
 * was set before compression began.
 */
public final class AppealFileAttachCallback extends w0.x.c.j implements w0.x.b.l<File, w0.r> {
    public final AppealFileSelected fileSelected;

    public AppealFileAttachCallback(AppealFileSelected appealFileSelected) {
        super(1);
        this.fileSelected = appealFileSelected;
    }

    @Override
    public w0.r invoke(File file) {
        if (file != null) {
            AppealFileSelected appealFileSelected = this.fileSelected;
            AppealActivity appealActivity = appealFileSelected.this$0.activity;
            int i = AppealActivity.DEFAULT_INT;
            appealActivity.onFile2Selected(file);
            return w0.r.a;
        }
        // A null compressed file is a contract breach; the helper reports the "it" parameter and
        // the throw ends the call.
        w0.x.c.i.i("it");
        throw null;
    }
}
