/*
 * Reads, downsizes, rotates and JPEG-encodes images reached through a ContentResolver.
 * loadWithReduction decodes in two passes, first reading only bounds to pick a power-of-two sample
 * size, then decoding pixels and scaling them. loadWithAdjust adds rotation, taking the angle from
 * EXIF when a file path is known and from the MediaStore orientation column otherwise. Failures
 * are reported as null or false, or in loadWithAdjust as the unrotated bitmap, and are not thrown.
 */
package fm.awa.data.image.dto

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class ImageUtil(
        private val contentResolver: ContentResolver
) {

    /**
     * Returns the raw stored bytes without decoding; null when the stream cannot be opened or
     * reading throws IOException.
     */
    fun toBytes(
        image: LocalStorageImage
    ): ByteArray? = try {
        contentResolver.openInputStream(image.uri)?.use(InputStream::readBytes)
    } catch (e: IOException) {
        null
    }

    /**
     * Decodes and shrinks first, then re-encodes as JPEG at quality 100, so the result is never
     * the original encoding.
     */
    fun toResizedBytes(image: LocalStorageImage, maxSize: Int): ByteArray? = loadWithReduction(
            image.uri,
            maxSize
    )?.let(::toBytes)

    /**
     * Only a positive angle rotates, so -1 from a failed lookup and 0 both keep the bitmap; an
     * IOException while reading the angle also returns it unrotated.
     */
    fun loadWithAdjust(image: LocalStorageImage, maxSize: Int): Bitmap? = loadWithReduction(
        image.uri,
        maxSize
    )?.let { bitmap ->
        try {
            val angle = if (image.filePath != null) {
                getAngle(image.filePath)
            } else {
                getAngle(image.uri)
            }
            if (angle > 0) rotate(
                bitmap,
                angle
            ) else bitmap
        } catch (e: IOException) {
            bitmap
        }
    }

    /**
     * The first decode with inJustDecodeBounds fills only outWidth and outHeight, so a second
     * stream must be opened for the pixels.
     */
    private fun loadWithReduction(uri: Uri, maxSize: Int): Bitmap? = try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        val metaDataStream = contentResolver.openInputStream(uri)

        metaDataStream.use {
            BitmapFactory.decodeStream(
                metaDataStream,
                null,
                options
            )
        }

        // Example: a 4000x3000 image with maxSize 1000 gives predictSampleSize floor(4.0) = 4 and
        // sampleSize 4; 3000x2000 gives 3, which rounds down to 2.
        var sampleSize = 1
        val predictSampleSize = floor(
            max(
                options.outWidth.toDouble() / maxSize,
                (options.outHeight.toDouble() / maxSize)
            )
        ).toInt()

        // Largest power of two not above the predicted sample size
        while (sampleSize * 2 <= predictSampleSize) {
            sampleSize *= 2
        }

        if (sampleSize > 1) {
            options.inSampleSize = sampleSize
        }

        // Must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false
        val dataStream = contentResolver.openInputStream(uri)

        dataStream?.use {
            // ratio is floor(min(maxSize/width, maxSize/height)) but at least 1, so it is a whole
            // number: a 400x300 bitmap with maxSize 1000 gets min(2.5, 3.33) = 2.5, ratio 2,
            // becoming 800x600, while a 2000x1500 one gets floor(0.5) = 0, ratio 1, keeping its
            // size.
            BitmapFactory.decodeStream(
                dataStream,
                null,
                options
            )?.let { originalBitmap ->
                val ratio = max(
                    floor(
                        min(
                            maxSize.toDouble() / originalBitmap.width,
                            maxSize.toDouble() / originalBitmap.height
                        )
                    ),
                    1.0
                )
                originalBitmap.let {
                    Bitmap.createScaledBitmap(
                        originalBitmap,
                        (originalBitmap.width * ratio).toInt(),
                        (originalBitmap.height * ratio).toInt(),
                        true
                    )
                }
            }
        }
    } catch (e: IOException) {
        null
    }

    /**
     * Recycles the source after creating the rotated copy, so callers must use only the returned
     * bitmap.
     */
    private fun rotate(original: Bitmap,
                       angle: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())

        return original.let {
            Bitmap.createBitmap(
                original,
                0,
                0,
                original.width,
                original.height,
                matrix,
                true
            )
        }.also {
            original.recycle()
        }
    }

    /**
     * Returns -1 when the query yields no cursor, no row or no ORIENTATION column; otherwise
     * returns the stored degrees unchanged.
     */
    private fun getAngle(uri: Uri): Int = contentResolver.query(
        uri,
        arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
        null,
        null,
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
            if (columnIndex != -1) {
                cursor.getInt(columnIndex)
            } else {
                -1
            }
        } else {
            -1
        }
    } ?: -1

    /**
     * Returns -1 when the EXIF Orientation tag is absent and 0 for any value outside the three
     * mapped ones.
     */
    private fun getAngle(filePath: String): Int {
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            "Orientation",
            -1
        )
        if (orientation != -1) {
            // EXIF orientation values: 6 = 90, 3 = 180, 8 = 270 degrees
            when (orientation) {
                6 -> return 90
                3 -> return 180
                8 -> return 270
            }
            return 0
        }
        return -1
    }

    /**
     * Returns the result of compress, overwriting destination; false when the file cannot be
     * opened or written.
     */
    fun save(
            bitmap: Bitmap,
            destination: File
    ): Boolean = try {
        FileOutputStream(destination).use { outputStream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
        }
    } catch (e: IOException) {
        false
    }

    /**
     * Encodes into memory as JPEG at quality 100; the compress result is ignored, so the array is
     * returned even if encoding wrote nothing.
     */
    fun toBytes(bitmap: Bitmap): ByteArray? = try {
        ByteArrayOutputStream().use { bos ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                bos
            )
            bos.toByteArray()
        }
    } catch (e: IOException) {
        null
    }
}
