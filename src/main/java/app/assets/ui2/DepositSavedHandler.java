/*
 * Reacts to a saved deposit image by toasting where it was saved and asking the media scanner to
 * index the file. The toast reports the public Pictures directory path, not the file's own path.
 * It therefore matches the file's location only when the file lives in that directory, which is
 * where SaveQrCodeFunction writes it.
 */
package app.assets.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DepositSavedHandler extends Lambda implements Function1 {
    public final DepositActivity this$0;

    public DepositSavedHandler(DepositActivity depositActivity) {
        super(1);
        this.this$0 = depositActivity;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        DepositActivity depositActivity = this.this$0;
        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNullExpressionValue(picturesDirectory, "Environment.getExternalS\u2026                        )");
        es.dmoral.toasty.Toasty.success(depositActivity, depositActivity.getString(R.string.receipt_picture_saved_to, new Object[]{picturesDirectory.getPath()})).show();
        Uri fromFile = Uri.fromFile(file);
        // let the media scanner pick up the saved image
        this.this$0.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
        return Unit.INSTANCE;
    }
}
