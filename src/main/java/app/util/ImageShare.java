package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares a saved image through the system chooser (R8 had merged this into the app's helper class). */
public final class ImageShare {
    /** The authority of the app's photo FileProvider (io.*.android.PhotoFileProvider in the manifest). */
    public static final String AUTHORITY = "global.exchange.android.photo.provider";

    private ImageShare() {
    }

    /** Opens the share chooser for a PNG file, readable by the receiving app through the provider. */
    public static void shareImage(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
