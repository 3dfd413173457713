/*
 * Implements DocumentService on the app's cache directory. copyUriToFile decodes the image,
 * rotates it by its EXIF orientation and writes it as JPEG under the given name, overwriting any
 * file already there. deleteFile removes a file by that same name.
 */
package app.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.remote.api.DocumentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies a picked or captured image into the cache directory as an upright JPEG (the EXIF
 * orientation is applied), and deletes such copies by name.
 */
class ExifImageProcessor(private val context: Context) : DocumentService {

    /**
     * name is the copy's file name; file, when given, is the captured image the EXIF data is read
     * from, otherwise it is read from the uri.
     */
    override suspend fun copyUriToFile(name: String, uri: Uri, file: File?): File = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        // With no file given, the uri is opened a second time because decoding already consumed
        // the first stream.
        val exif = if (file != null) ExifInterface(file) else resolver.openInputStream(uri)!!.use { ExifInterface(it) }
        // rotationDegrees is 0, 90, 180 or 270; a photo tagged 90 is turned a quarter turn
        // clockwise, and 0 leaves it as is.
        val matrix = Matrix().apply { postRotate(exif.rotationDegrees.toFloat()) }
        // The last argument enables filtering for smoother pixels after rotation; width and height
        // swap for 90 and 270.
        val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        val copy = File(context.cacheDir, name)
        copy.outputStream().use { upright.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        copy
    }

    override suspend fun deleteFile(file: String) {
        // delete's result is ignored, so a missing file is not an error.
        withContext(Dispatchers.IO) { File(context.cacheDir, file).delete() }
    }
}
