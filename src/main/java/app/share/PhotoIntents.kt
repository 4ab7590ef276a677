@file:JvmName("PhotoIntents")
package app.share

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * The web screen's photo upload helpers (R8 had merged them into s0.i.a.c.k.a0 as g1, Z3 and Y3):
 * a new image file in the app's pictures folder, a camera intent writing into it through the
 * app's file provider, and a gallery picker intent.
 */
fun createImageFile(context: Context): File? = try {
    val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
    File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir)
} catch (e: Exception) {
    null
}

fun createCameraIntent(authority: String, context: Context, file: File): Intent =
    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, authority, file))
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

fun createGalleryIntent(): Intent =
    Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
