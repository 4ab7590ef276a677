/*
 * Reads the "_data" column for a content Uri by querying it through the context's ContentResolver,
 * and closes the cursor on every way out of the method.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class UriPathResolver {

    // Returns the "_data" column of the first matching row, or null if there is none.
    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        String path;
        try {
            // A null uri skips the query and leaves the cursor null, so the method returns null.
            if (uri != null) {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            }
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                path = null;
            }
        } catch (IllegalArgumentException ignored) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable error) {
            if (cursor != null) {
                cursor.close();
            }
            throw error;
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }
}
