/*
 * On a click, asks the activity's presenter to pick an image, then passes the picked file to the
 * activity's compressImage, and finally hands the compressed file to onFile1Selected. The two
 * nested callbacks form that chain: PickFileCallback receives the picked file, sets the activity's
 * file1Compressing flag and starts compression, and AppealFileCallback receives the compressed
 * result.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.AppealActivity;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppealClickListener implements View.OnClickListener {
    public final AppealActivity activity;

    public AppealClickListener(AppealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PickFileCallback callback = new PickFileCallback();
        AppealActivity.getPresenter(activity).pickImage(callback);
    }

    @Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
    final class PickFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
        PickFileCallback() {
            // super(1) gives the Kotlin lambda an arity of one, matching its single File argument.
            super(1);
        }

        @Override
        public Unit invoke(File file) {
            activity.file1Compressing = true;
            AppealActivity.compressImage(activity, file, new AppealFileCallback());
            return Unit.INSTANCE;
        }

        @Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
        final class AppealFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
            AppealFileCallback() {
                super(1);
            }

            @Override
            public Unit invoke(File it) {
                activity.onFile1Selected(it);
                return Unit.INSTANCE;
            }
        }
    }
}
