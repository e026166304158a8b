package fm.awa.data.entity_image.dto

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import app.DefaultImages
import kotlinx.parcelize.Parcelize
import java.io.File

sealed class EntityImageRequest : Parcelable {
    sealed class Target {
        data class File(val path: String) : Target()

        data class Url(val url: String) : Target()

        @Keep
        data class ContentUri(
            val uri: Uri,
        ) : Target() {
        }

        @Keep
        data class Resource(
            @param:DrawableRes val resId: Int,
        ) : Target() {
        }
    }

    abstract val placeholderColor: Int?
    abstract val target: Target

    @get:DrawableRes
    abstract val errorResId: Int

    /**
     * Builds "<dir>/<id>.webp", e.g. dir "/a/art" and id "x1" give "/a/art/x1.webp". Returns null
     * when no such file exists, and hits the file system on every call.
     */
    fun getLocalFileTargetIfExists(
        id: String,
        offlineArtworkDir: String
    ): Target.File? {
        val artworkFilePath: String =
            offlineArtworkDir.plus(File.separator).plus(id).plus(".webp")
        return if (File(artworkFilePath).exists()) Target.File(artworkFilePath) else null
    }

    @Parcelize
    data class ForAlbum(
        private val albumId: String?,
        private val updatedAt: Long,
        private val imageWithEncryptedIdEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isAvailable: Boolean,
        private val offlineArtworkDir: String,
        override val placeholderColor: Int?
    ) : EntityImageRequest() {
        /**
         * Computed on each read rather than stored, so Parcelize carries only the constructor
         * fields and the file check runs again every time.
         */
        override val target: Target
            get() {
                // An unavailable album or a null id both fall back to the unavailable artwork.
                // Otherwise an offline file takes priority over the network URL.
                if (isAvailable) {
                    val albumId = albumId ?: return Target.Resource(DefaultImages.unavailableArtwork)
                    return getLocalFileTargetIfExists(
                        albumId,
                        offlineArtworkDir
                    ) ?: getOnlineUrlTarget(
                        albumId,
                        imageWithEncryptedIdEndpointUrl, imageSize, updatedAt
                    )
                }
                return Target.Resource(DefaultImages.unavailableArtwork)
            }

        override val errorResId: Int
            @DrawableRes
            get() = DefaultImages.errorArtwork

        companion object {
            /**
             * For albumId "x1", a 300×200 size and updatedAt 42, this gives
             * "<endpoint>/v2/jacket/x1.w300.h200.fitcrop.v42.webp". A changed updatedAt yields a
             * different URL.
             */
            fun getOnlineUrlTarget(
                albumId: String,
                imageWithEncryptedIdEndpointUrl: String,
                imageSize: ImageSize,
                updatedAt: Long
            ) = Target.Url(
                "$imageWithEncryptedIdEndpointUrl/v2/jacket/$albumId" +
                        ".w${imageSize.width}" +
                        ".h${imageSize.height}" +
                        ".fitcrop" +
                        ".v$updatedAt" +
                        ".webp"
            )
        }
    }

    @Parcelize
    data class ForTrack(
        private val trackId: String?,
        private val updatedAt: Long,
        private val imageWithEncryptedIdEndpointUrl: String,
        private val imageSize: ImageSize,
        private val isAvailable: Boolean,
        override val placeholderColor: Int?
    ) : EntityImageRequest() {
        override val target: Target
            get() {
                // Unlike albums, tracks never look for a local file.
                if (isAvailable) {
                    val trackId = trackId ?: return Target.Resource(DefaultImages.unavailableArtwork)
                    return getOnlineUrlTarget(
                        trackId,
                        imageWithEncryptedIdEndpointUrl,
                        imageSize, updatedAt
                    )
                }
                return Target.Resource(DefaultImages.unavailableArtwork)
            }

        override val errorResId: Int
            @DrawableRes
            get() = DefaultImages.errorArtwork

        companion object {
            /**
             * Same format as the album URL, but under "/v2/track/".
             */
            fun getOnlineUrlTarget(
                trackId: String,
                imageWithEncryptedIdEndpointUrl: String,
                imageSize: ImageSize,
                updatedAt: Long
            ) = Target.Url(
                "$imageWithEncryptedIdEndpointUrl/v2/track/$trackId" +
                        ".w${imageSize.width}" +
                        ".h${imageSize.height}" +
                        ".fitcrop" +
                        ".v$updatedAt" +
                        ".webp"
            )
        }
    }
}
