/*
 * Describes a local image by content Uri plus an optional absolute file path, and makes it
 * Parcelable by hand. Its Factory creates instances pointing at new timestamp-named JPEG files in
 * the app's external DCIM directory, exposed through FileProvider, or wraps existing URIs with no
 * path. reduceFrom ties this to ImageUtil, loading a downsized, rotated copy and saving it to a
 * fresh file.
 */
package fm.awa.data.image.dto

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.FileProvider
import fm.awa.data.R
import app.Clock
import java.io.File

data class LocalStorageImage(
    val uri: Uri,
    val filePath: String?
) : Parcelable {
    /**
     * Writes uri then filePath; createFromParcel reads them in this same order, so the two must
     * change together.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeParcelable(
            uri,
            flags
        )
        out.writeString(filePath)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalStorageImage> = object : Parcelable.Creator<LocalStorageImage> {
            // The !! throws if the parcel held a null uri.
            override fun createFromParcel(parcel: Parcel): LocalStorageImage = LocalStorageImage(
                parcel.readParcelable(LocalStorageImage::class.java.classLoader)!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<LocalStorageImage?> = arrayOfNulls(size)
        }
    }

    class Factory(
            private val context: Context,
            private val imageUtil: ImageUtil,
            private val clock: Clock
    ) {

        /**
         * Only names a file and builds its URI; nothing is written to disk here.
         */
        fun create(): LocalStorageImage = generateUniqueFile()
            .let(::createFromFile)

        /**
         * Returns null when loading fails or save reports false; the new file name comes from the
         * clock at save time.
         */
        fun reduceFrom(
            source: LocalStorageImage,
            maxSize: Int
        ): LocalStorageImage? {
            val bitmap = imageUtil.loadWithAdjust(
                source,
                maxSize
            )

            return bitmap?.let {
                val file = generateUniqueFile()
                when (imageUtil.save(
                    bitmap,
                    file
                )) {
                    true -> createFromFile(file)
                    false -> null
                }
            }
        }

        fun fromResId(resId: Int): LocalStorageImage = Uri.parse("android.resource://" + context.resources.getResourcePackageName(resId) + "/" + context.resources.getResourceTypeName(
                resId
        ) + "/" + context.resources.getResourceEntryName(resId))
            .let(::fromUri)

        fun fromUri(uri: Uri): LocalStorageImage = LocalStorageImage(
            uri,
            null
        )

        private fun generateUniqueFile(): File {
            val directory = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
            // Names depend only on the millisecond, so two calls within the same millisecond yield
            // the same file.
            val fileName = clock.millis().toString() + ".jpg"

            return File(
                directory,
                fileName
            )
        }

        /**
         * The FileProvider authority comes from the file_provider_authority string resource and
         * must match the provider's declared authority.
         */
        private fun createFromFile(file: File): LocalStorageImage = LocalStorageImage(
            FileProvider.getUriForFile(
                context,
                context.getString(R.string.file_provider_authority),
                file
            ),
            file.absolutePath
        )
    }
}
