package fm.awa.data.entity_image.dto

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.DefaultImages
import kotlinx.parcelize.Parcelize

/**
 * A request for an image of an entity
 */
sealed class EntityImageRequest : Parcelable {

    /**
     * A sealed class for representing the target of an image request.
     */
    sealed class Target : Parcelable {

        /**
         * URL of the image
         */
        @Parcelize
        data class Url(val url: String) : Target()

        /**
         * Use a local content URI of the image
         */
        @Parcelize
        data class ContentUri(
            val uri: Uri,
        ) : Target()

        /**
         * Use a resource ID of an image drawable.
         */
        @Parcelize
        data class ResId(@DrawableRes val resId: Int) : Target()
    }

    /**
     * Image of the given notification lead badge
     */
    @Parcelize
    data class ForNotificationLeadBadge(

        private val badge: String,

        private val imageEndpointUrl: String,

        private val imageSize: ImageSize,

        override val placeholderColor: Int? = null

    ) : EntityImageRequest() {

        /**
         * 0 is never a valid Android resource ID, so this request names no error drawable.
         */
        override val errorResId: Int
            get() = 0

        override val target: Target
            get() {

                // Yields e.g. "w120.h80" for a 120×80 size, giving
                // "<endpoint>/noti/android/<badge>.w120.h80.webp".
                val resourceConditions = imageSize.run { "w$width.h$height" }

                return Target.Url("$imageEndpointUrl/noti/android/${badge}.$resourceConditions.webp")
            }
    }

    /**
     * Image of the given composite playlist
     */
    @Parcelize
    data class ForCompositePlaylist(

        private val playlistId: String,

        private val version: Long,

        private val imageWithEncryptedIdEndpointUrl: String,

        private val imageSize: ImageSize,

        override val placeholderColor: Int?

    ) : EntityImageRequest() {

        override val errorResId: Int
            get() = DefaultImages.errorPlaylist

        override val target: Target
            get() {

                // Only the width goes into the path; height is ignored. Width 300 and version 5
                // give ".../playlist/<id>/300.5.webp", so a new version yields a new URL.
                return Target.Url(
                    "${imageWithEncryptedIdEndpointUrl}/playlist/$playlistId/${imageSize.width}.$version.webp"
                )
            }
    }

    /**
     * Thumbnail image of the given room
     */
    @Parcelize
    data class ForRoomThumbnail(

        private val roomId: String?,

        private val updatedAt: Long,

        private val imageEndpointUrl: String,

        private val imageSize: ImageSize,

        override val placeholderColor: Int?

    ) : EntityImageRequest() {

        private val onlineUrlTarget: Target.Url
            get() {

                // Width 200 and updatedAt 1700 give "w200.fitcrop.v1700.webp?force", so the query
                // string follows the extension.
                val imageConditions = imageSize.run {
                    "w$width.fitcrop.v$updatedAt.webp?force"
                }

                return Target.Url("${imageEndpointUrl}/room/thumb/$roomId.$imageConditions")
            }

        override val errorResId: Int
            get() = DefaultImages.errorRoom

        /**
         * Rebuilt from the constructor fields on every access, so it is neither parceled nor part
         * of data class equality.
         */
        override val target: Target
            get() = onlineUrlTarget
    }

    /**
     * The resource ID of a local image drawable that is used when loading fails.
     */
    @get:DrawableRes
    abstract val errorResId: Int

    /**
     * The color shown in place of the image, if any.
     */
    abstract val placeholderColor: Int?

    /**
     * The target of the request, the URL or resource ID of the image to load.
     */
    abstract val target: Target
}
