/*
 * Handles the pick result: it queries the file path behind the returned intent's content URI and
 * passes it, as a File, to the caller's callback. Nothing is delivered when the intent, URI,
 * cursor or path is missing, and query failures are logged, not thrown.
 */
package app.c2c.dialogs;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import s0.i.a.c.k.a0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GalleryPhotoCallback extends Lambda implements Function2 {
    public final Function1 callback;
    public final PhotoPicker photoPicker;
    
    public GalleryPhotoCallback(PhotoPicker photoPicker, Function1 callback) {
        super(2);
        this.photoPicker = photoPicker;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object resultCode, Object result) {
        ((Number)resultCode).intValue();
        Intent intent = (Intent)result;
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String prj = "_data";
                String[] projection = new String[]{prj};
                // Asks only for the "_data" column, which holds the file system path for media
                // content URIs.
                Cursor cursor = this.photoPicker.activity.getContentResolver().query(uri, projection, null,
                                null, null);
                if (cursor != null) {
                    try {
                        // Reads the first row only.
                        cursor.moveToFirst();
                        String column = a0.X0(projection);
                        if (column != null) {
                            String path = cursor.getString(cursor.getColumnIndex(column));
                            if (path != null) {
                                Function1 callback = this.callback;
                                File file = new File(path);
                                callback.invoke(file);
                            }
                        }
                    } catch (Exception e) {
                        s0.p.a.e.c(e, "openPhoto4Gallery");
                    }

                    // Closed after the try, so the cursor is released whether or not reading the
                    // path threw an Exception.
                    cursor.close();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
