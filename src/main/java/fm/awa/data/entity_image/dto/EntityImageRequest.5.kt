package fm.awa.data.entity_image.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.DefaultImages
import fm.awa.data.search.dto.PhotoSearchResult

// This file is an excerpt of a larger class. It shows the image request variants that each carry
// their own target settings, with their parcel and value handling.
// Members used here but declared in other parts:
//   abstract val errorResId: Int
//   abstract val placeholderColor: Int?
//   abstract class Target
sealed class EntityImageRequest : Parcelable {

    data class ForGenreStation(
        private val genreImageName: String,
        private val version: String,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val errorResId: Int
            get() = DefaultImages.genreStationError

        /**
         * Recomputed on each access, not stored. Equality and hashCode use only the constructor
         * values.
         */
        override val target: Target
            get() = urlTarget

        private val urlTarget: Target
            get() {
                // Builds the URL from the width only; the height of imageSize is not part of it.
                // With genreImageName "rock", width 300 and version "2" this gives
                // "<endpoint>/radio/genre/rock.w300.v2.webp".
                return Target.Url("$imageEndpointUrl/radio/genre/$genreImageName.w${imageSize.width}.v$version.webp")
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order must match the read order in CREATOR exactly: three strings, the ImageSize
         * fields, then the color flag. Reordering either side shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreImageName)
            parcel.writeString(version)
            parcel.writeString(imageEndpointUrl)
            imageSize.writeToParcel(parcel, flags)
            // A presence flag precedes the optional color
            val color = placeholderColor
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreStation> = object : Parcelable.Creator<ForGenreStation> {
                override fun createFromParcel(parcel: Parcel): ForGenreStation {
                    // requireNotNull throws IllegalArgumentException if a string was written as
                    // null, so a parcel holding a null name, version or endpoint cannot be
                    // rebuilt.
                    return ForGenreStation(
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString()),
                        ImageSize.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForGenreStation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ForSampleImage(
        private val sampleImage: PhotoSearchResult.SampleImage,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val errorResId: Int
            get() = DefaultImages.sampleImageError

        private val urlTarget: Target
            get() = Target.Url(sampleImage.getResizedUrl(imageSize.width, imageSize.height))

        override val target: Target
            get() = urlTarget

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // SampleImage and ImageSize write their own fields inline, so their CREATORs must read
            // from this same parcel position.
            sampleImage.writeToParcel(parcel, flags)
            imageSize.writeToParcel(parcel, flags)
            val color = placeholderColor
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSampleImage> = object : Parcelable.Creator<ForSampleImage> {
                override fun createFromParcel(parcel: Parcel): ForSampleImage {
                    return ForSampleImage(
                        PhotoSearchResult.SampleImage.CREATOR.createFromParcel(parcel),
                        ImageSize.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForSampleImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ForContentUri(
        private val uri: Uri?,
        override val errorResId: Int,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val target: Target
            get() {
                // A null uri shows the error resource directly instead of attempting a load.
                return if (uri != null) {
                    Target.ContentUri(uri)
                } else {
                    Target.Resource(errorResId)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable accepts a null uri, and readParcelable returns it as null, so a
            // request without a uri survives the round trip.
            parcel.writeParcelable(uri, flags)
            parcel.writeInt(errorResId)
            val color = placeholderColor
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForContentUri> = object : Parcelable.Creator<ForContentUri> {
                override fun createFromParcel(parcel: Parcel): ForContentUri {
                    return ForContentUri(
                        parcel.readParcelable(ForContentUri::class.java.classLoader),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForContentUri?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ForFilePath(
        private val filePath: String,
        override val errorResId: Int,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val target: Target
            get() {
                // The file check runs on every read of target, so the result can change between
                // reads. A blank path or a missing file falls back to the error resource.
                return if (filePath.isNotBlank() && java.io.File(filePath).exists()) {
                    Target.File(filePath)
                } else {
                    Target.Resource(errorResId)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(filePath)
            parcel.writeInt(errorResId)
            val color = placeholderColor
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForFilePath> = object : Parcelable.Creator<ForFilePath> {
                override fun createFromParcel(parcel: Parcel): ForFilePath {
                    return ForFilePath(
                        requireNotNull(parcel.readString()),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForFilePath?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ForResource(
        private val resId: Int,
    ) : EntityImageRequest() {
        /**
         * The error image is the same resource as the target.
         */
        override val errorResId: Int
            get() = resId

        override val placeholderColor: Int?
            get() = null

        override val target: Target
            get() = Target.Resource(resId)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only resId is parceled. The error image and the target come from it, and
         * placeholderColor is always null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForResource> = object : Parcelable.Creator<ForResource> {
                override fun createFromParcel(parcel: Parcel): ForResource {
                    return ForResource(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ForResource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
