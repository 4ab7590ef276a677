/*
 * Turns an image-picker result into a File. The returned content Uri is queried for its "_data"
 * column, and the path read from the first row is passed to the caller's callback. If any piece is
 * missing (no intent, no Uri, no cursor or no path), the call ends quietly without calling back.
 */
package app.media.picker;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.orhanobut.logger.Logger;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class GalleryResultCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    // The helper whose activity supplies the ContentResolver used for the query.
    public final PhotoPickerHelper this$0;
    public final Function1 $callback;

    public GalleryResultCallback(PhotoPickerHelper photoPickerHelper, Function1 callback) {
        super(2);
        this.this$0 = photoPickerHelper;
        this.$callback = callback;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String[] projection = {"_data"};
                // ContentResolver.query may return null, and a null cursor skips the rest.
                Cursor query = this.this$0.activity.getContentResolver().query(data, projection, null, null, null);
                if (query != null) {
                    try {
                        query.moveToFirst();
                        String columnName = kotlin.collections.ArraysKt.firstOrNull(projection);
                        if (columnName != null) {
                            // Any exception here, such as one from an empty cursor, is logged by
                            // the catch below, and no callback is made.
                            String string = query.getString(query.getColumnIndex(columnName));
                            if (string != null) {
                                this.$callback.invoke(new File(string));
                            }
                        }
                    } catch (Exception exception) {
                        Logger.e(exception, "openPhoto4Gallery");
                    }
                    // This line is reached both after success and after a caught exception, so the
                    // cursor is closed either way.
                    query.close();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
