package fm.awa.data.entity_image.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.DefaultImages

/**
 * Each subclass writes its fields in a fixed order, and its CREATOR must read them back in exactly
 * that order, since a Parcel carries no field names.
 */
sealed class EntityImageRequest : Parcelable {

    abstract val placeholderColor: Int?

    abstract val errorResId: Int

    /**
     * Targets are built fresh on every access from the current fields, so equal requests give
     * equal targets through data-class equality.
     */
    abstract val target: Target

    sealed class Target : Parcelable {

        data class Url(val url: String) : Target() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(url)
            }

            companion object CREATOR : Parcelable.Creator<Url> {
                override fun createFromParcel(parcel: Parcel): Url {
                    // Url is written from a non-null String, so the non-null assertion holds for
                    // parcels produced by writeToParcel.
                    return Url(
                        url = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Url?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Resource(@DrawableRes val resourceId: Int) : Target() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(resourceId)
            }

            companion object CREATOR : Parcelable.Creator<Resource> {
                override fun createFromParcel(parcel: Parcel): Resource {
                    return Resource(
                        resourceId = parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Resource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ForRoomBackground(
        private val roomId: String?,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int get() = DefaultImages.roomBackground

        override val target: Target get() = onlineUrlTarget

        /**
         * Example: endpoint E, roomId "abc", width 640 and updatedAt 12 give
         * "E/room/bg/abc.w640.fitcrop.bg-000.v12.webp?force". A different updatedAt yields a
         * different URL.
         */
        private val onlineUrlTarget: Target.Url
            get() = Target.Url(
                url = "$imageEndpointUrl/room/bg/$roomId" +
                        ".w${imageSize.width}" +
                        ".fitcrop.bg-000" +
                        ".v$updatedAt" +
                        ".webp" +
                        "?force"
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
            dest.writeLong(updatedAt)
            dest.writeString(imageEndpointUrl)
            // ImageSize writes its fields inline with no marker, so its CREATOR must be called at
            // this same position when reading.
            imageSize.writeToParcel(dest, flags)
            // A 0/1 flag tells whether a placeholder color follows
            val color = placeholderColor
            if (color == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(color)
            }
        }

        companion object CREATOR : Parcelable.Creator<ForRoomBackground> {
            override fun createFromParcel(parcel: Parcel): ForRoomBackground {
                // The color is read only when the preceding flag is nonzero. A null color uses one
                // int and a set color uses two.
                return ForRoomBackground(
                    roomId = parcel.readString(),
                    updatedAt = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = ImageSize.CREATOR.createFromParcel(parcel),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForRoomBackground?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This holds three requests. It implements Parcelable directly rather than extending
     * EntityImageRequest, so it has no target or error image of its own.
     */
    data class ForPlaylist(
        val firstRequest: EntityImageRequest,
        val secondRequest: EntityImageRequest,
        val thirdRequest: EntityImageRequest,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records each request's class name, which lets readParcelable pick
            // the matching subclass CREATOR. The first, second, third order must match the reads.
            dest.writeParcelable(firstRequest, flags)
            dest.writeParcelable(secondRequest, flags)
            dest.writeParcelable(thirdRequest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ForPlaylist> {
            override fun createFromParcel(parcel: Parcel): ForPlaylist {
                // Subclass CREATORs are resolved through this class's loader. A null entry fails
                // the non-null assertion.
                return ForPlaylist(
                    firstRequest = parcel.readParcelable(ForPlaylist::class.java.classLoader)!!,
                    secondRequest = parcel.readParcelable(ForPlaylist::class.java.classLoader)!!,
                    thirdRequest = parcel.readParcelable(ForPlaylist::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<ForPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForContentCaption(
        private val captionId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int get() = DefaultImages.contentCaption

        /**
         * Example: endpoint E, captionId "c9", width 320 and updatedAt 7 give
         * "E/content-caption/c9.w320.v7.webp". Only the width goes into this URL.
         */
        override val target: Target
            get() = Target.Url(
                url = "$imageEndpointUrl/content-caption/$captionId" +
                        ".w${imageSize.width}" +
                        ".v$updatedAt" +
                        ".webp"
            )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(captionId)
            dest.writeLong(updatedAt)
            dest.writeString(imageEndpointUrl)
            imageSize.writeToParcel(dest, flags)
            // A 0/1 flag tells whether a placeholder color follows
            val color = placeholderColor
            if (color == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(color)
            }
        }

        companion object CREATOR : Parcelable.Creator<ForContentCaption> {
            override fun createFromParcel(parcel: Parcel): ForContentCaption {
                return ForContentCaption(
                    captionId = parcel.readString()!!,
                    updatedAt = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = ImageSize.CREATOR.createFromParcel(parcel),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForContentCaption?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForOnlineImage(
        private val urlPath: String?,
        private val version: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        @DrawableRes private val defaultImageRes: Int,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int get() = defaultImageRes

        override val target: Target
            get() {
                // A null path or a version of 0 skips the URL entirely, and the default drawable
                // becomes the target.
                return if (urlPath != null && version != 0L) {
                    getOnlineUrlTarget(urlPath = urlPath)
                } else {
                    Target.Resource(defaultImageRes)
                }
            }

        /**
         * Example: endpoint E, path "p/x", width 200, height 100 and version 3 give
         * "E/p/x.w200.h100.v3.webp".
         */
        private fun getOnlineUrlTarget(urlPath: String): Target.Url {
            return Target.Url(
                url = "$imageEndpointUrl/$urlPath" +
                        ".w${imageSize.width}" +
                        ".h${imageSize.height}" +
                        ".v${version}" +
                        ".webp"
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(urlPath)
            dest.writeLong(version)
            dest.writeString(imageEndpointUrl)
            imageSize.writeToParcel(dest, flags)
            // This is written after ImageSize and before the color flag, matching the read order
            // in createFromParcel.
            dest.writeInt(defaultImageRes)
            // A 0/1 flag tells whether a placeholder color follows
            val color = placeholderColor
            if (color == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(color)
            }
        }

        companion object CREATOR : Parcelable.Creator<ForOnlineImage> {
            override fun createFromParcel(parcel: Parcel): ForOnlineImage {
                return ForOnlineImage(
                    urlPath = parcel.readString(),
                    version = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = ImageSize.CREATOR.createFromParcel(parcel),
                    defaultImageRes = parcel.readInt(),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForOnlineImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
