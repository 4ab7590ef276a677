/*
 * Turns the Intent returned by a file or photo pick into a local File and passes it to the
 * callback only when it names an existing regular file. On Android N and above it copies the
 * picked content into the app's files directory under its display name and swallows any failure
 * with a printed stack trace. Below N it maps document, content and file URIs to a filesystem
 * path, using UriPathResolver.getDataColumn for provider-backed URIs. A null intent, a null data
 * URI or any unresolved path ends without a callback.
 */
package app.media.picker

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import app.media.UriPathResolver
import java.io.File
import java.io.FileOutputStream

/**
 * Used as a result callback taking a result code and the returned Intent; the code only reads the
 * Intent's data URI.
 */
class IntentFileResolver(private val helper: PhotoPickerHelper, private val callback: (File) -> Unit) : (Int, Intent?) -> Unit {
    override fun invoke(p1: Int, p2: Intent?) {
        var path: String? = null
        p2?.data?.let { uri ->
            val context = helper.context

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    cursor?.let { returnCursor ->
                        val columnIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        returnCursor.moveToFirst()
                        val name = returnCursor.getString(columnIndex)
                        // Copy the picked content into the app's files directory under its display name
                        val file = File(context.filesDir, File(name).name)
                        // File(name).name drops directory parts, so "a/b.jpg" becomes "b.jpg", but
                        // a name like ".." still points outside filesDir; the thrown exception is
                        // caught below, so path stays null and no callback follows.
                        if (file.canonicalFile.parentFile != context.filesDir.canonicalFile) {
                            throw IllegalArgumentException("Display name does not name a file in the files directory: $name")
                        }
                        val iStream = context.contentResolver.openInputStream(uri)
                        iStream?.let {
                            val outputStream = FileOutputStream(file)
                            var read: Int
                            val bufferSize = 1024 * 1024
                            val available = iStream.available()
                            // available() may report 0; a zero-length buffer would never advance the copy
                            val buffers = ByteArray(if (available > bufferSize || available <= 0) bufferSize else available)
                            while (iStream.read(buffers).also { read = it } != -1) {
                                outputStream.write(buffers, 0, read)
                            }
                            returnCursor.close()
                            iStream.close()
                            outputStream.close()
                            // path is set only after the whole stream has been copied; if
                            // openInputStream returns null, path stays null.
                            path = file.path
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                var uriResult = uri
                if (DocumentsContract.isDocumentUri(context, uriResult)) {
                    if ("com.android.externalstorage.documents" == uriResult.authority) {
                        val docId = DocumentsContract.getDocumentId(uriResult)
                        // A primary-volume id like "primary:DCIM/x.jpg" becomes the external
                        // storage directory plus "/DCIM/x.jpg"; ids for other volumes leave path
                        // null.
                        val split = Regex(":").split(docId, 0).toTypedArray()
                        if ("primary".equals(split[0], ignoreCase = true)) {
                            path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        }
                    } else if ("com.android.providers.downloads.documents" != uriResult.authority) {
                        if ("com.android.providers.media.documents" == uriResult.authority) {
                            val docId = DocumentsContract.getDocumentId(uriResult)
                            val split = Regex(":").split(docId, 0).toTypedArray()
                            // An id like "image:42" selects the images table and queries _id 42; a
                            // type other than image, video or audio passes a null content URI.
                            val type = split[0]
                            var contentUri: Uri? = null
                            if ("image" == type) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            } else if ("video" == type) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            } else if ("audio" == type) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])
                            path = UriPathResolver.getDataColumn(context, contentUri, selection, selectionArgs)
                        }
                    } else {
                        val id = DocumentsContract.getDocumentId(uriResult)
                        val contentUri = Uri.parse("content://downloads/public_downloads")
                        // Download ids are parsed as numbers; a non-numeric id makes toLong throw
                        // out of invoke, since this branch has no catch.
                        uriResult = ContentUris.withAppendedId(contentUri, id.toLong())
                        path = UriPathResolver.getDataColumn(context, uriResult, null, null)
                    }
                } else if ("content".equals(uriResult.scheme, ignoreCase = true)) {
                    path = UriPathResolver.getDataColumn(context, uriResult, null, null)
                } else if ("file".equals(uriResult.scheme, ignoreCase = true)) {
                    path = uriResult.path
                }
            }
        }

        // Both branches end here; the callback runs only when the path names an existing regular
        // file, so directories and missing paths are dropped.
        path?.let {
            val file = File(it)
            if (file.isFile) {
                callback(file)
            }
        }
    }
}
