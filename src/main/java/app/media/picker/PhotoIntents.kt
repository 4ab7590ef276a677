@file:JvmName("PhotoIntents")

package app.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The gallery intent: pick one image (R8 merged this helper into a0.Y3). */
fun pickImageIntent(): Intent =
    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")

/** A new empty file for the camera to write to, in the app's pictures folder; null when it can't be made (a0.g1). */
fun createImageFile(activity: Activity): File? = try {
    val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
    val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
} catch (e: IOException) {
    null
}

/** The camera intent that writes the shot into [file], shared through the provider [authority] (a0.Z3). */
fun takePhotoIntent(authority: String, context: Context, file: File): Intent =
    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, file))
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
