package fm.awa.data.entity_image.dto

import android.os.Parcel
import android.os.Parcelable
import app.DefaultImages

// This file shows part of the EntityImageRequest class: its nested request types for artists,
// users and notifications, with their parcel support and the target each one resolves to.
// Members used by this code, declared elsewhere in the class:
//   fun getLocalFileTargetIfExists(id: String, offlineArtworkDir: String): Target.File?
//   abstract val placeholderColor: Int?
//   abstract class Target
sealed class EntityImageRequest : Parcelable {

    abstract val target: Target

    abstract val errorResId: Int

    data class ForArtist(
        private val artistId: String?,
        private val updatedAt: Long,
        private val imageWithEncryptedIdEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isAvailable: Boolean,
        private val offlineArtworkDir: String,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int
            get() = DefaultImages.artistError

        override val target: Target
            get() =
                if (!isAvailable || artistId == null) {
                    Target.Resource(DefaultImages.genericImage)
                } else {
                    // A local file under offlineArtworkDir takes precedence. The online URL is
                    // used only when no such file is found.
                    getLocalFileTargetIfExists(artistId, offlineArtworkDir) ?: getOnlineUrlTarget()
                }

        private fun getOnlineUrlTarget(): Target.Url {
            // With a 300x300 size and updatedAt = 5, the path ends in
            // "/v2/artist/<id>.w300.h300.fitcrop.v5.webp". A changed updatedAt therefore produces
            // a distinct URL.
            return Target.Url(
                "$imageWithEncryptedIdEndpointUrl/v2/artist/$artistId.w${imageSize.width}.h${imageSize.height}.fitcrop.v$updatedAt.webp",
            )
        }

        override fun describeContents() = 0

        /**
         * The write order here must match the read order in CREATOR.createFromParcel exactly.
         * Reordering, adding or dropping a field on only one side shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(artistId)
            dest.writeLong(updatedAt)
            dest.writeString(imageWithEncryptedIdEndpointUrl)
            // ImageSize writes itself inline without a presence flag, so ImageSize.CREATOR must
            // read it at this same position.
            imageSize.writeToParcel(dest, flags)
            // The Boolean is stored as an Int and read back as != 0, so any non-zero value
            // restores true.
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeString(offlineArtworkDir)
            // A 0 flag marks a missing color; otherwise 1 is followed by the color itself
            val placeholderColor = placeholderColor
            if (placeholderColor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(placeholderColor)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ForArtist> =
                object : Parcelable.Creator<ForArtist> {
                    // The reads run in the same order as writeToParcel. Only artistId may come
                    // back null, and the other strings throw on null through !!.
                    override fun createFromParcel(source: Parcel) =
                        ForArtist(
                            artistId = source.readString(),
                            updatedAt = source.readLong(),
                            imageWithEncryptedIdEndpointUrl = source.readString()!!,
                            imageSize = ImageSize.CREATOR.createFromParcel(source),
                            isAvailable = source.readInt() != 0,
                            offlineArtworkDir = source.readString()!!,
                            placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<ForArtist>(size)
                }
        }
    }

    data class ForUser(
        private val userId: String,
        private val uploadedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isAvailable: Boolean,
        private val offlineArtworkDir: String,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int
            get() = DefaultImages.userError

        override val target: Target
            get() =
                if (!isAvailable) {
                    Target.Resource(DefaultImages.genericImage)
                } else {
                    getOnlineUrlTarget()
                }

        private fun getOnlineUrlTarget(): Target.Url {
            val version = getVersion(uploadedAt)
            return Target.Url(
                "$imageEndpointUrl/user/$userId.w${imageSize.width}.h${imageSize.height}.fitcrop.bg-white.v$version.webp",
            )
        }

        private fun getVersion(uploadedAt: Long): Long {
            // A non-positive uploadedAt falls back to the current time, so each evaluation of
            // target gives a new version, and the URL changes with it. For example, uploadedAt = 0
            // yields ".v<now in ms>" while uploadedAt = 42 always yields ".v42".
            return if (uploadedAt <= 0) System.currentTimeMillis() else uploadedAt
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(userId)
            dest.writeLong(uploadedAt)
            dest.writeString(imageEndpointUrl)
            imageSize.writeToParcel(dest, flags)
            dest.writeInt(if (isAvailable) 1 else 0)
            dest.writeString(offlineArtworkDir)
            // A 0 flag marks a missing color; otherwise 1 is followed by the color itself
            val placeholderColor = placeholderColor
            if (placeholderColor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(placeholderColor)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ForUser> =
                object : Parcelable.Creator<ForUser> {
                    override fun createFromParcel(source: Parcel) =
                        ForUser(
                            userId = source.readString()!!,
                            uploadedAt = source.readLong(),
                            imageEndpointUrl = source.readString()!!,
                            imageSize = ImageSize.CREATOR.createFromParcel(source),
                            isAvailable = source.readInt() != 0,
                            offlineArtworkDir = source.readString()!!,
                            placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<ForUser>(size)
                }
        }
    }

    data class ForNotification(
        private val notificationId: String,
        private val version: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int
            get() = DefaultImages.genericImage

        /**
         * No availability check is made, so this target is always an online URL built from version
         * as given.
         */
        override val target: Target
            get() = Target.Url(
                "$imageEndpointUrl/noti/$notificationId.w${imageSize.width}.h${imageSize.height}.fitcrop.bg-white.v$version.webp",
            )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(notificationId)
            dest.writeLong(version)
            dest.writeString(imageEndpointUrl)
            imageSize.writeToParcel(dest, flags)
            // A 0 flag marks a missing color; otherwise 1 is followed by the color itself
            val placeholderColor = placeholderColor
            if (placeholderColor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(placeholderColor)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ForNotification> = object : Parcelable.Creator<ForNotification> {
                override fun createFromParcel(source: Parcel) =
                    ForNotification(
                        notificationId = source.readString()!!,
                        version = source.readLong(),
                        imageEndpointUrl = source.readString()!!,
                        imageSize = ImageSize.CREATOR.createFromParcel(source),
                        placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<ForNotification>(size)
            }
        }
    }
}
