/*
 * Describes every kind of artwork the app can load as a parcelable request object and builds those
 * requests from many domain models. Each subclass stores the raw inputs it needs: an entity id, a
 * version or timestamp, an endpoint, an ImageSize, an availability flag or a fallback drawable.
 * Its `target` getter turns them into a File, Url, ContentUri or Resource target each time it is
 * read, alongside `errorResId` and `placeholderColor`. The companion factories take an
 * ArtworkConfig, which supplies endpoints, the offline artwork directory, the size calculator and
 * the application context for the default color. Subclasses without @Parcelize write and read
 * their fields by hand, in a fixed order.
 */
package fm.awa.data.entity_image.dto

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.DefaultImages
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.favorite.entity.FavoriteUser
import app.discovery.model.ArtistEntity
import app.discovery.model.StartDiscoveryArtist
import app.foryou.model.ForYouContent
import app.galratro.data.entity.RecognitionRequest
import app.genre.comment.model.GenrePlaylistRef
import app.genre.mood.model.ImageVersion
import app.home.section.Era
import app.home.section.Market
import app.image.model.SiteImageVersion
import app.library.model.ContentDetails
import app.library.model2.MediaItem
import app.library.model2.SearchRequest
import app.local.library.model.LocalAlbum
import app.local.library.model.LocalArtist
import app.local.library.model.LocalPlaylist
import app.local.library.model.LocalTrack
import app.notification.NotificationTargetType
import app.notification.model.MegaphoneRow
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.room.model.RoomMeta as RoomRecord
import app.room.model.RoomTrackInfoState
import app.station.model.Station
import app.subscription.model.DiscountCode
import app.track.sortrecord.PlaylistRecord
import app.user.linkedprovider.model.LastLoginUser
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRankItem
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.toDateStringNoSlash
import fm.awa.data.R
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.edit_room.dto.EditRoomImage
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.image.dto.OnlineImageType
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.ranking.dto.RankedArtist
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomRequestTrack
import fm.awa.data.room.dto.RoomTopicText
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchTrack
import fm.awa.data.search.dto.SearchUser
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * A request for an image of an entity
 */
sealed class EntityImageRequest : Parcelable {
    /**
     * A sealed class for representing the target of an image request.
     */
    sealed class Target {
        /**
         * Absolute path of an image file on the device. It is produced by
         * getLocalFileTargetIfExists for cached artwork, and by ForFilePath when its file exists.
         */
        data class File(val path: String) : Target()

        /**
         * URL of the image
         */
        data class Url(val url: String) : Target()

        /**
         * Use a local content URI of the image
         */
        @Keep
        data class ContentUri(
            val uri: Uri,
        ) : Target() {
        }

        /**
         * Use a resource ID of an image drawable.
         */
        @Keep
        data class Resource(
            @param:DrawableRes val resId: Int,
        ) : Target() {
        }
    }

    /**
     * The color shown in place of the image, if any.
     */
    abstract val placeholderColor: Int?

    /**
     * The target of the request, the URL or resource ID of the image to load.
     */
    abstract val target: Target

    /**
     * The resource ID of a local image drawable that is used when loading fails.
     */
    @get:DrawableRes
    abstract val errorResId: Int

    /**
     * Builds the path as the directory, the platform separator, the id and ".webp". For example,
     * dir "/data/art" and id "a1" give "/data/art/a1.webp". The file's existence is checked on
     * every call, so each read of a `target` that uses this touches the disk. Returning null lets
     * ForAlbum and ForArtist chain `?:` to their online URL.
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
        override val target: Target
            get() {
                // The order of checks is: unavailable, then missing id (both give
                // unavailableArtwork), then a local file, and only then the network URL.
                if (isAvailable) {
                    val albumId = albumId ?: return Target.Resource(DefaultImages.unavailableArtwork)
                    // A downloaded copy under offlineArtworkDir takes precedence, so an album with
                    // cached artwork never reaches the online URL.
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

        /**
         * Used when loading the chosen target fails, which is a different drawable from the one
         * shown for unavailable or id-less albums.
         */
        override val errorResId: Int
            @DrawableRes
            get() = DefaultImages.errorArtwork

        companion object {
            /**
             * Lives in the companion so callers can build the URL without an instance. For
             * example, endpoint "E", id "a1", size 300x300 and updatedAt 42 give
             * "E/v2/jacket/a1.w300.h300.fitcrop.v42.webp". A new updatedAt gives a new URL, so any
             * cache keyed by URL misses after an update.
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

    /**
     * Track artwork has no offline directory, so unlike ForAlbum it never checks the disk and goes
     * straight from the availability and id checks to the network.
     */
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
                // If the track is unavailable or has no id, it shows unavailableArtwork. Otherwise
                // it always builds an online URL.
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
             * Same shape as the album URL but under "/v2/track/". For example, id "t9", 150x150
             * and updatedAt 7 give "E/v2/track/t9.w150.h150.fitcrop.v7.webp".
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

        /**
         * Unavailable or id-less artists get genericImage as a resource target. Otherwise a cached
         * file is preferred over the network URL, as with albums.
         */
        override val target: Target
            get() =
                if (!isAvailable || artistId == null) {
                    Target.Resource(DefaultImages.genericImage)
                } else {
                    getLocalFileTargetIfExists(artistId, offlineArtworkDir) ?: getOnlineUrlTarget()
                }

        /**
         * Only reached from `target` after artistId was checked for null. For example, id "ar1",
         * 200x200 and updatedAt 3 give "E/v2/artist/ar1.w200.h200.fitcrop.v3.webp".
         */
        private fun getOnlineUrlTarget(): Target.Url {
            return Target.Url(
                "$imageWithEncryptedIdEndpointUrl/v2/artist/$artistId.w${imageSize.width}.h${imageSize.height}.fitcrop.v$updatedAt.webp",
            )
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents() = 0

        /**
         * Writing order: artistId (nullable string), updatedAt, endpoint, ImageSize, availability
         * as an int, offline directory, then the color pair. createFromParcel reads in exactly
         * this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(artistId)
            dest.writeLong(updatedAt)
            dest.writeString(imageWithEncryptedIdEndpointUrl)
            // ImageSize writes its own fields without a class name, so the reader must use
            // ImageSize's creator directly at this position.
            imageSize.writeToParcel(dest, flags)
            // Booleans travel as 1 or 0. The reader treats any non-zero int as true.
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
                    // Named arguments are evaluated in source order, so each read call follows the
                    // write order. The `!!` on the endpoint and directory throws if a null string
                    // was written there.
                    override fun createFromParcel(source: Parcel) =
                        ForArtist(
                            artistId = source.readString(),
                            updatedAt = source.readLong(),
                            imageWithEncryptedIdEndpointUrl = source.readString()!!,
                            imageSize = parcelableCreator<ImageSize>().createFromParcel(source),
                            isAvailable = source.readInt() != 0,
                            offlineArtworkDir = source.readString()!!,
                            placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<ForArtist>(size)
                }
        }
    }

    /**
     * User avatars are always fetched from imageEndpointUrl. `target` reads only availability, id,
     * upload time and size, and offlineArtworkDir is just carried through the parcel.
     */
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

        /**
         * Hidden or unavailable users show genericImage. Otherwise the online URL is used, with no
         * disk lookup.
         */
        override val target: Target
            get() =
                if (!isAvailable) {
                    Target.Resource(DefaultImages.genericImage)
                } else {
                    getOnlineUrlTarget()
                }

        /**
         * Adds a white background option to the crop. For example, id "u1", 96x96 and version 55
         * give "I/user/u1.w96.h96.fitcrop.bg-white.v55.webp".
         */
        private fun getOnlineUrlTarget(): Target.Url {
            val version = getVersion(uploadedAt)
            return Target.Url(
                "$imageEndpointUrl/user/$userId.w${imageSize.width}.h${imageSize.height}.fitcrop.bg-white.v$version.webp",
            )
        }

        /**
         * A non-positive uploadedAt is replaced by the current time in milliseconds. Factories
         * that pass 0 therefore get a version that changes on every read of `target`, so the URL
         * differs from one read to the next. A positive value, such as 55, is used as is.
         */
        private fun getVersion(uploadedAt: Long): Long {
            return if (uploadedAt <= 0) System.currentTimeMillis() else uploadedAt
        }

        override fun describeContents() = 0

        /**
         * Same layout as ForArtist except that userId is written as a non-null string.
         * createFromParcel's `!!` on it relies on that.
         */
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
                    // Reads follow the write order: id, upload time, endpoint, size, availability,
                    // directory, color pair.
                    override fun createFromParcel(source: Parcel) =
                        ForUser(
                            userId = source.readString()!!,
                            uploadedAt = source.readLong(),
                            imageEndpointUrl = source.readString()!!,
                            imageSize = parcelableCreator<ImageSize>().createFromParcel(source),
                            isAvailable = source.readInt() != 0,
                            offlineArtworkDir = source.readString()!!,
                            placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<ForUser>(size)
                }
        }
    }

    /**
     * Images for service notifications. There is no availability flag or fallback target, so
     * `target` is always an online URL.
     */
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
         * For example, id "n1", 64x64 and version 9 give
         * "I/noti/n1.w64.h64.fitcrop.bg-white.v9.webp".
         */
        override val target: Target
            get() = Target.Url(
                "$imageEndpointUrl/noti/$notificationId.w${imageSize.width}.h${imageSize.height}.fitcrop.bg-white.v$version.webp",
            )

        override fun describeContents() = 0

        /**
         * Four fields and then the color pair. The reader takes them in the same sequence.
         */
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
                        imageSize = parcelableCreator<ImageSize>().createFromParcel(source),
                        placeholderColor = if (source.readInt() == 0) null else source.readInt(),
                    )

                override fun newArray(size: Int) = arrayOfNulls<ForNotification>(size)
            }
        }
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

        override val errorResId: Int
            get() = 0

        /**
         * Badge URLs carry size but no version or crop option. For example, badge "b", 48x48 and
         * endpoint "I" give "I/noti/android/b.w48.h48.webp".
         */
        override val target: Target
            get() {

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

        /**
         * Composite playlist images fail over to errorPlaylist.
         */
        override val errorResId: Int
            get() = DefaultImages.errorPlaylist

        /**
         * Only the width is used, and it becomes its own path segment. For example, playlist "p1",
         * width 300 and version 7 give "E/playlist/p1/300.7.webp".
         */
        override val target: Target
            get() {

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

        /**
         * Uses only the width and appends a "?force" query after the extension. For example, room
         * "r1", width 120 and updatedAt 4 give "I/room/thumb/r1.w120.fitcrop.v4.webp?force".
         */
        private val onlineUrlTarget: Target.Url
            get() {

                val imageConditions = imageSize.run {
                    "w$width.fitcrop.v$updatedAt.webp?force"
                }

                return Target.Url("${imageEndpointUrl}/room/thumb/$roomId.$imageConditions")
            }

        override val errorResId: Int
            get() = DefaultImages.errorRoom

        /**
         * There is no availability or null-id branch, so a room thumbnail is always an online URL.
         */
        override val target: Target
            get() = onlineUrlTarget
    }

    /**
     * Room background image, parcelled by hand with a nullable roomId written first.
     */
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
         * Like the thumbnail but under "room/bg" with a "bg-000" option. For example, room "r1",
         * width 720 and updatedAt 4 give "I/room/bg/r1.w720.fitcrop.bg-000.v4.webp?force".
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

        /**
         * Write order: roomId, updatedAt, endpoint, ImageSize, color pair. The CREATOR below reads
         * the same five items.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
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

        companion object CREATOR : Parcelable.Creator<ForRoomBackground> {
            override fun createFromParcel(parcel: Parcel): ForRoomBackground {
                return ForRoomBackground(
                    roomId = parcel.readString(),
                    updatedAt = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForRoomBackground?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Not a subclass of EntityImageRequest. It bundles exactly three requests so a playlist can
     * show a collage, and the factories below always fill all three, using resource requests for
     * empty slots.
     */
    data class ForPlaylist(
        val firstRequest: EntityImageRequest,
        val secondRequest: EntityImageRequest,
        val thirdRequest: EntityImageRequest,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * writeParcelable records each request's class name before its data, so the reader can
         * choose the right subclass creator for each slot.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(firstRequest, flags)
            dest.writeParcelable(secondRequest, flags)
            dest.writeParcelable(thirdRequest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ForPlaylist> {
            /**
             * The class loader of ForPlaylist is passed so the nested subclasses can be resolved.
             * `!!` holds because writeToParcel only ever receives non-null requests.
             */
            override fun createFromParcel(parcel: Parcel): ForPlaylist {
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

    /**
     * Caption image keyed by captionId, with width and version but no height or crop option.
     */
    data class ForContentCaption(
        private val captionId: String,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {

        override val errorResId: Int get() = DefaultImages.contentCaption

        /**
         * For example, caption "c1", width 200 and updatedAt 8 give
         * "I/content-caption/c1.w200.v8.webp".
         */
        override val target: Target
            get() = Target.Url(
                url = "$imageEndpointUrl/content-caption/$captionId" +
                        ".w${imageSize.width}" +
                        ".v$updatedAt" +
                        ".webp"
            )

        override fun describeContents(): Int = 0

        /**
         * Write order: captionId, updatedAt, endpoint, ImageSize, color pair, matched by the
         * reader below.
         */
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
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForContentCaption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Generic server image addressed by a relative path. defaultImageRes serves both as the error
     * drawable and as the target when no path or version is known.
     */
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
                // Both a path and a non-zero version are required. For example, urlPath
                // "genremood/x" with version 0 shows defaultImageRes instead of fetching.
                return if (urlPath != null && version != 0L) {
                    getOnlineUrlTarget(urlPath = urlPath)
                } else {
                    Target.Resource(defaultImageRes)
                }
            }

        /**
         * For example, path "focus/featured_image", 320x180 and version 5 give
         * "I/focus/featured_image.w320.h180.v5.webp".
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

        /**
         * Unlike the other hand-written parcels, the fallback drawable id is written here, after
         * the ImageSize, because it is a constructor field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(urlPath)
            dest.writeLong(version)
            dest.writeString(imageEndpointUrl)
            imageSize.writeToParcel(dest, flags)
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
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                    defaultImageRes = parcel.readInt(),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ForOnlineImage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The version is a String here, not a Long, so it is written and read with the string calls.
     */
    data class ForGenreStation(
        private val genreImageName: String,
        private val version: String,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val errorResId: Int
            get() = DefaultImages.genreStationError

        override val target: Target
            get() = urlTarget

        private val urlTarget: Target
            get() {
                // For example, image name "g_m", width 240 and version "v1" give
                // "I/radio/genre/g_m.w240.vv1.webp". The "v" prefix is added before whatever
                // string the version holds.
                return Target.Url("$imageEndpointUrl/radio/genre/$genreImageName.w${imageSize.width}.v$version.webp")
            }

        override fun describeContents(): Int {
            return 0
        }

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
                // Positional arguments map in order to name, version, endpoint, size and color.
                // requireNotNull throws IllegalArgumentException if any of the three strings was
                // written as null.
                override fun createFromParcel(parcel: Parcel): ForGenreStation {
                    return ForGenreStation(
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString()),
                        parcelableCreator<ImageSize>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForGenreStation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The URL comes entirely from the sample image object, given the resolved width and height, so
     * no endpoint is stored.
     */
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
            // The sample image writes itself first, without a class name, so the creator below
            // reads it back with its own creator before the ImageSize.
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
                        parcelableCreator<PhotoSearchResult.SampleImage>().createFromParcel(parcel),
                        parcelableCreator<ImageSize>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ForSampleImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Local artwork by content URI. errorResId comes in as a constructor field and is also the
     * target when the URI is null.
     */
    data class ForContentUri(
        private val uri: Uri?,
        override val errorResId: Int,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val target: Target
            get() {
                // A null URI skips loading entirely and shows the error drawable as the image.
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
            // writeParcelable with a null value writes a null marker, and readParcelable then
            // returns null. A missing URI therefore survives the round trip as null.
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

    /**
     * Image from a path on the device, with a caller-chosen fallback drawable.
     */
    data class ForFilePath(
        private val filePath: String,
        override val errorResId: Int,
        override val placeholderColor: Int?,
    ) : EntityImageRequest() {
        override val target: Target
            get() {
                // A blank path is rejected before any File is built. The existence check runs on
                // every read of `target`, so a file deleted later switches the target to
                // errorResId.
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

    /**
     * Fixed drawable. The same resource id is the target and the error image, and there is no
     * placeholder color.
     */
    data class ForResource(
        private val resId: Int,
    ) : EntityImageRequest() {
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
         * Only the resource id is parcelled, since the other properties are derived from it.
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

    /**
     * Artist pack image keyed by artistPackId, sized by width and height, versioned by updatedAt.
     */
    @Parcelize
    data class ForArtistPack(
        private val artistPackId: String?,
        private val updatedAt: Long,
        private val imageEndpointUrl: String,
        private val imageSize: ImageSize,
        override val placeholderColor: Int?
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = DefaultImages.ARTIST_PACK

        override val target: Target
            get() = urlTarget

        private val urlTarget: Target.Url
            get() {
                // For example, pack "pk", 300x300 and updatedAt 10 give
                // "I/artist-pack/pk.w300.h300.fitcrop.v10.webp".
                return Target.Url(
                    "$imageEndpointUrl/artist-pack/$artistPackId.w${imageSize.width}.h${imageSize.height}.fitcrop.v$updatedAt.webp"
                )
            }
    }

    /**
     * Ranking comment image chosen by a search category. It has no placeholder color, and the
     * category decides both the URL label and the error drawable.
     */
    @Parcelize
    data class ForTrendsCommentContent(
        private val type: SearchRequest.Category,
        private val updatedAt: Long,
        private val imageWithEncryptedIdEndpointUrl: String,
        private val imageSize: ImageSize
    ) : EntityImageRequest(), Parcelable {

        override val errorResId: Int
            get() = type.resId

        override val target: Target
            get() = getUrlTarget(type)

        override val placeholderColor: Int?
            get() = null

        private fun getUrlTarget(type: SearchRequest.Category): Target.Url {
            // The path starts with a slash and is appended directly to the endpoint. For example,
            // label "track", width 100 and updatedAt 2 give
            // "E/v2/rankings/comments/track.w100.v2.webp".
            val path = "/v2/rankings/comments/${type.label}.w${imageSize.width}.v$updatedAt.webp"
            return Target.Url("$imageWithEncryptedIdEndpointUrl$path")
        }
    }

    // Factory functions, which turn many kinds of entities into image requests.
    companion object {

        /**
         * Fixed placeholder drawable for a track that has no artwork request yet.
         */
        fun placeholderTrack(): EntityImageRequest {
            return ForResource(DefaultImages.PLACEHOLDER_TRACK)
        }

        /**
         * Returns null when the track has no plan, so callers must handle a missing request.
         */
        fun from(
            track: PlaybackTrack,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            // The album id comes from the plan, and the track's endTime is used as the URL
            // version.
            val plan = track.plan ?: return null
            // The album title is passed to placeholderColorOrDefault, so unless it parses as a hex
            // color the default placeholder color is used.
            return ForAlbum(
                albumId = plan.albumId,
                updatedAt = track.endTime,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(plan.textInfo?.albumTitle)
            )
        }

        fun from(
            searchTrack: SearchTrack,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            // Search results carry a dominant color, so a valid hex code such as "1a2b3c" becomes
            // the placeholder color.
            return ForAlbum(
                albumId = searchTrack.albumId,
                updatedAt = searchTrack.albumUpdatedAt,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(searchTrack.searchImage?.dominantColor)
            )
        }

        /**
         * The only album factory here that reads availability from the data: a deleted album gets
         * isAvailable false and so shows unavailableArtwork.
         */
        fun from(
            album: AlbumDetailCache,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest.ForAlbum {
            return ForAlbum(
                albumId = album.albumId,
                updatedAt = album.updatedAt,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = !album.deleted,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(album.textInfo?.albumTitle)
            )
        }

        /**
         * When the favorite has no embedded album, updatedAt falls back to 0, so the URL carries
         * ".v0". The id still comes from targetId.
         */
        fun from(
            favoriteAlbum: FavoriteAlbum,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            return ForAlbum(
                albumId = favoriteAlbum.targetId,
                updatedAt = favoriteAlbum.album?.updatedAt ?: 0L,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(favoriteAlbum.album?.textInfo?.albumTitle)
            )
        }

        /**
         * Same as the search-track factory but keyed by the album's own id and update time.
         */
        fun from(
            searchAlbum: SearchAlbum,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest {
            return ForAlbum(
                albumId = searchAlbum.id,
                updatedAt = searchAlbum.updatedAt,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(searchAlbum.searchImage?.dominantColor)
            )
        }

        fun from(
            artist: ArtistEntity,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest.ForArtist {
            // Availability is the negation of isSaved(), so a saved artist gets genericImage as
            // the target. The placeholder color input goes through placeholderColorOrDefault like
            // any other string.
            return ForArtist(
                artistId = artist.getId(),
                updatedAt = artist.getUpdatedAt(),
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = !artist.isSaved(),
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(
                    artist.getExternalIds()?.getYoutubeUrl()
                )
            )
        }

        /**
         * Maps the edit screen's background choice. No initial data or no background gives null,
         * an existing room image gives a server URL, and a newly picked local image gives a
         * file-path request with ROOM_BACKGROUND as fallback.
         */
        private fun toRoomBackground(
            editRoom: EditRoomInitialData?,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            val roomBackground = editRoom?.background

            // The `when` has no else branch, so it must cover every EditRoomImage subtype plus
            // null. A new subtype would need a branch here and in toRoomThumbnail.
            return when (roomBackground) {
                null -> null

                is EditRoomImage.ForRoomMeta -> {
                    ForRoomBackground(
                        roomId = roomBackground.roomId,
                        updatedAt = roomBackground.updatedAt,
                        imageEndpointUrl = config.imageEndpointUrl,
                        imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                        placeholderColor = config.defaultPlaceholderColor()
                    )
                }

                is EditRoomImage.ForLocalImage -> ForFilePath(
                    filePath = roomBackground.filePath,
                    errorResId = DefaultImages.ROOM_BACKGROUND,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }
        }

        /**
         * Same mapping as toRoomBackground for the thumbnail, with ROOM_THUMBNAIL as the fallback
         * for local files.
         */
        private fun toRoomThumbnail(
            editRoom: EditRoomInitialData?,
            imageSizeType: ImageSize.Type,
            config: ArtworkConfig
        ): EntityImageRequest? {
            val roomThumbnail = editRoom?.thumbnail

            return when (roomThumbnail) {
                null -> null

                is EditRoomImage.ForRoomMeta -> {
                    ForRoomThumbnail(
                        roomId = roomThumbnail.roomId,
                        updatedAt = roomThumbnail.updatedAt,
                        imageEndpointUrl = config.imageEndpointUrl,
                        imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                        placeholderColor = config.defaultPlaceholderColor()
                    )
                }

                is EditRoomImage.ForLocalImage -> ForFilePath(
                    filePath = roomThumbnail.filePath,
                    errorResId = DefaultImages.ROOM_THUMBNAIL,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }
        }

        // Blank or unparsable color codes fall back to the default placeholder color
        private fun ArtworkConfig.placeholderColorOrDefault(colorCode: String?): Int {
            // A "#" is prefixed before parsing, so callers pass bare hex such as "ff8800".
            // Catching Throwable turns any parse failure, for example "zz", into null so the elvis
            // falls through to the default color.
            return colorCode
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    try {
                        Color.parseColor("#$it")
                    } catch (e: Throwable) {
                        null
                    }
                }
                ?: defaultPlaceholderColor()
        }

        /**
         * Resolves the default through the config's application context, so each request gets a
         * concrete color int, never null.
         */
        private fun ArtworkConfig.defaultPlaceholderColor(): Int {
            return defaultPlaceholderColor(appContext)
        }

        /**
         * Public so callers without an ArtworkConfig can get the same placeholder color.
         * ContextCompat.getColor reads the color resource through the given context.
         */
        @ColorInt
        fun defaultPlaceholderColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.placeholder_default)
        }

        /**
         * A null seed or an unknown genre id gives null. Otherwise the name is the genre id joined
         * with "_" to the market code, or, when no market matches, to the era's decade. For
         * example, genre "g1" with market "m1" gives "g1_m1". With neither a market nor an era
         * match, the result is null.
         */
        private fun Station.genreImageName(): String? {
            val seed = this.seed ?: return null

            val genre = GenreId.findById(seed.genre)

            return if (genre != null) {
                val surfix = Market.findByCode(seed.audienceTypeId)
                    ?.let {
                        "${genre.id}_${it.code}"
                    }
                    ?: Era.findByLabel(seed.era)?.getDecade()?.let {
                        "${genre.id}_$it"
                    }
                surfix
            } else {
                null
            }
        }

        /**
         * Converts a site image into the relative path used by ForOnlineImage. Only genre and mood
         * use the image id. Every other type maps to a fixed path, whatever the id.
         */
        private fun SiteImageVersion.toUrlPath(
            type: OnlineImageType
        ): String {
            return when (type) {

                OnlineImageType.GENRE, OnlineImageType.MOOD -> {
                    // Dots in the id become underscores. For example, id "1.2" becomes
                    // "genremood/1_2".
                    val siteImageId = id.replace(".", "_")
                    "genremood/$siteImageId"
                }

                OnlineImageType.NEW_MUSIC -> {
                    "focus/new_music_image"
                }

                OnlineImageType.FEATURED -> {
                    "focus/featured_image"
                }

                OnlineImageType.OFFICIAL_LANMERIX -> {
                    "focus/official_lanmerix_image"
                }

                OnlineImageType.MUSIC_CHART -> {
                    "trend/music_chart_image"
                }

                OnlineImageType.LANMERIX_CHART -> {
                    "trend/lanmerix_chart_image"
                }
            }
        }

        /**
         * Ranked artists carry no timestamp, so the version is 0 and the URL ends ".v0.webp".
         */
        fun from(artist: RankedArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                artist.id,
                0,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(searchArtist: SearchArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                searchArtist.id,
                searchArtist.updatedAt,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(searchArtist.searchImage?.dominantColor)
        )

        /**
         * A missing embedded artist gives updatedAt 0. The placeholder color input comes from the
         * artist's external ids, when present.
         */
        fun from(favoriteArtist: FavoriteArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                favoriteArtist.targetId,
                favoriteArtist.artist?.getUpdatedAt() ?: 0,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(favoriteArtist.artist?.getExternalIds()?.getYoutubeUrl())
        )

        fun from(artist: StartDiscoveryArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                artist.artistId,
                artist.updatedAt,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(artist.dominantColor)
        )

        /**
         * Always builds three slots. Slot 0 uses the large ALBUM_ARTWORK size and slots 1 and 2
         * the small one. A playlist with fewer than three members gets library_album resources for
         * the empty slots.
         */
        fun from(playlist: Playlist, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val thumbnail = playlist.members.getOrNull(position)
                val size = if (position == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                if (thumbnail == null) {
                    ForResource(R.drawable.library_album)
                } else {
                    ForAlbum(
                            thumbnail.id,
                            thumbnail.version.takeIf { it > 0L } ?: playlist.position,
                            config.encryptedIdEndpointUrl,
                            config.imageSizeCalculator.resolveImageSize(size),
                            !thumbnail.isDeleted,
                            config.artworkPath,
                            config.placeholderColorOrDefault(playlist.metadata?.name)
                    )
                }
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * Like the Playlist overload, but every thumbnail is marked available, uses the default
         * color and falls back to the record's updatedAt when a version is not positive.
         */
        fun from(downloadedPlaylist: PlaylistRecord, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val thumbnail = downloadedPlaylist.playlistItems.getOrNull(position)
                val size = if (position == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                if (thumbnail == null) {
                    ForResource(R.drawable.library_album)
                } else {
                    ForAlbum(
                            thumbnail.id,
                            thumbnail.version.takeIf { it > 0L } ?: downloadedPlaylist.updatedAt,
                            config.encryptedIdEndpointUrl,
                            config.imageSizeCalculator.resolveImageSize(size),
                            true,
                            config.artworkPath,
                            config.defaultPlaceholderColor()
                    )
                }
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * Every slot shares the playlist's updateAt and dominant color. Only the album id differs
         * per slot.
         */
        fun from(playlist: SearchPlaylist, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val thumbnailId = playlist.thumbnailIds.getOrNull(position)
                val size = if (position == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                if (thumbnailId == null) {
                    ForResource(R.drawable.library_album)
                } else {
                    ForAlbum(
                            thumbnailId,
                            playlist.updateAt,
                            config.encryptedIdEndpointUrl,
                            config.imageSizeCalculator.resolveImageSize(size),
                            true,
                            config.artworkPath,
                            config.placeholderColorOrDefault(playlist.searchImage?.dominantColor)
                    )
                }
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * Hidden users get isAvailable false and so show genericImage.
         */
        fun from(user: UserRecord, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.id,
                user.updatedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                !user.isHidden,
                config.artworkPath,
                config.placeholderColorOrDefault(user.playlist?.dominantColor)
        )

        fun from(userProfile: UserProfileEntity, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                userProfile.id,
                userProfile.updatedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(user: RoomRequestTrack.User, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.id,
                user.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(favoriteUser: FavoriteUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                favoriteUser.targetId,
                favoriteUser.user?.updatedAt ?: 0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(favoriteUser.user?.playlist?.dominantColor)
        )

        /**
         * uploadedAt is 0, so ForUser.getVersion substitutes the current time and the URL changes
         * on each `target` read.
         */
        fun from(searchUser: SearchUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                searchUser.id,
                0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(rankedUser: UserRankItem, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                rankedUser.userId,
                0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        /**
         * Returns null when the stored login has no user id. Otherwise it is a normal avatar
         * request.
         */
        fun from(lastLoginUser: LastLoginUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest? = lastLoginUser.userId?.let {
            ForUser(
                it,
                lastLoginUser.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
            )
        }

        fun from(user: MediaTrackCreatedUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.userId,
                user.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        /**
         * Returns null when the reference has no genre image. Otherwise it delegates to the
         * SiteImageVersion overload with the GENRE type.
         */
        fun from(
                genre: GenrePlaylistRef,
                defaultImageRes: Int,
                imageSizeType: ImageSize.Type,
                config: ArtworkConfig
        ): EntityImageRequest? = genre.genre?.let {
            from(
                onlineImage = it,
                type = OnlineImageType.GENRE,
                defaultImageRes = defaultImageRes,
                imageSizeType = imageSizeType,
                config = config
            )
        }

        /**
         * Same delegation for moods, yielding null when the mood has no image.
         */
        fun from(
                mood: ImageVersion,
                defaultImageRes: Int,
                imageSizeType: ImageSize.Type,
                config: ArtworkConfig
        ): EntityImageRequest? = mood.image?.let {
            from(
                onlineImage = it,
                type = OnlineImageType.MOOD,
                defaultImageRes = defaultImageRes,
                imageSizeType = imageSizeType,
                config = config
            )
        }

        /**
         * The path comes from toUrlPath. A version of 0 makes ForOnlineImage show defaultImageRes
         * instead of fetching.
         */
        fun from(
                onlineImage: SiteImageVersion,
                type: OnlineImageType,
                defaultImageRes: Int,
                imageSizeType: ImageSize.Type,
                config: ArtworkConfig
        ): EntityImageRequest = ForOnlineImage(
            onlineImage.toUrlPath(type),
            onlineImage.version,
            config.imageEndpointUrl,
            config.imageSizeCalculator.resolveImageSize(imageSizeType),
            defaultImageRes,
            config.defaultPlaceholderColor()
        )

        /**
         * A null artworkUri falls back to the library_song drawable as the image.
         */
        fun from(localTrack: LocalTrack, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localTrack.artworkUri,
            R.drawable.library_song,
            defaultPlaceholderColor(config.appContext)
        )

        fun from(localAlbum: LocalAlbum, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localAlbum.artworkUri,
            R.drawable.library_song,
            defaultPlaceholderColor(config.appContext)
        )

        fun from(localArtist: LocalArtist, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localArtist.artworkUri,
            R.drawable.library_artist,
            defaultPlaceholderColor(config.appContext)
        )

        /**
         * Three content-URI slots from the first three tracks. Missing tracks pass a null URI, so
         * those slots show library_song.
         */
        fun from(localPlaylist: LocalPlaylist, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val track = localPlaylist.tracks.getOrNull(position)
                ForContentUri(
                    track?.artworkUri,
                    R.drawable.library_song,
                    defaultPlaceholderColor(config.appContext)
                )
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * Every branch uses the THUMBNAIL size and the icon's id, version and dominant color. The
         * `when` has no else branch, so every NotificationTargetType must have a branch here.
         */
        fun from(notificationLeadIcon: NotificationRow.Body.Lead.Icon, config: ArtworkConfig): EntityImageRequest = when (notificationLeadIcon.type) {
            NotificationTargetType.USER -> ForUser(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.SERVICE -> ForNotification(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            // NONE ignores the icon data and shows a fixed drawable.
            NotificationTargetType.NONE -> ForResource(R.drawable.il_logo_white_square_52dp)
            NotificationTargetType.ARTIST -> ForArtist(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.ALBUM -> ForAlbum(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.PLAYLIST -> ForCompositePlaylist(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.ROOM -> ForRoomThumbnail(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
        }

        /**
         * Badges carry no color, so ForNotificationLeadBadge's default null placeholder applies.
         */
        fun from(badge: NotificationRow.Body.Lead.Badge, config: ArtworkConfig): EntityImageRequest = ForNotificationLeadBadge(
                badge.name,
                config.imageEndpointUrl,
                config.imageSizeCalculator.resolveImageSize(ImageSize.Type.NOTIFICATION_BADGE)
        )

        /**
         * A null user gives the userPlaceholder drawable instead of a URL request.
         */
        fun from(user: RoomEventUser?, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            user?.let {
                ForUser(
                    userId = it.userId,
                    uploadedAt = it.uploadedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.userPlaceholder)

        /**
         * Builds an avatar for the topic's author, or userPlaceholder when there is no topic.
         */
        fun from(topicText: RoomTopicText?, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            topicText?.let {
                ForUser(
                    userId = it.userId,
                    uploadedAt = it.uploadedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.userPlaceholder)

        /**
         * The user id is taken from `artist` and the version from `durationMillis`. A non-positive
         * duration makes getVersion use the current time.
         */
        fun from(user: RoomTrackInfoState, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                userId = user.artist,
                uploadedAt = user.durationMillis,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * isBgImage defaults to false, so callers get the thumbnail unless they ask for the
         * background. Both branches share the room id and updatedAt.
         */
        fun from(room: RoomRecord, imageSizeType: ImageSize.Type, config: ArtworkConfig, isBgImage: Boolean = false): EntityImageRequest =
            if (isBgImage) {
                ForRoomBackground(
                    roomId = room.id,
                    updatedAt = room.updatedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } else {
                ForRoomThumbnail(
                    roomId = room.id,
                    updatedAt = room.updatedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }

        /**
         * Can return null when there is no initial data or the chosen image is missing.
         */
        fun from(editRoom: EditRoomInitialData?, imageSizeType: ImageSize.Type, config: ArtworkConfig, isBgImage: Boolean): EntityImageRequest? =
            if (isBgImage) {
                toRoomBackground(editRoom, imageSizeType, config)
            } else {
                toRoomThumbnail(editRoom, imageSizeType, config)
            }

        /**
         * A null thumbnail gives a null id, version 0 and isAvailable false (through orFalse), so
         * the target is unavailableArtwork.
         */
        fun from(thumbnail: EditRoomSelectedContent.Thumbnail.ForAlbum?, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                albumId = thumbnail?.albumId,
                updatedAt = thumbnail?.version ?: 0,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                isAvailable = thumbnail?.isAvailable.orFalse(),
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(thumbnail?.placeholderColor)
            )

        /**
         * Each of up to three albums goes through the single-album overload above. Missing slots
         * show albumPlaceholder.
         */
        fun from(thumbnail: EditRoomSelectedContent.Thumbnail.ForPlaylist?, config: ArtworkConfig): ForPlaylist =
            (0..2).map { i ->
                thumbnail?.albums?.getOrNull(i)?.let { from(it, config) }
                    ?: ForResource(DefaultImages.albumPlaceholder)
            }.let { ForPlaylist(it[0], it[1], it[2]) }

        /**
         * The request time is used as the URL version.
         */
        fun from(roomRequestTrack: RoomRequestTrack, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForTrack(
                trackId = roomRequestTrack.trackId,
                updatedAt = roomRequestTrack.requestedAt,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * The content's imageUrl field is used as the entity id in the path. Content types other
         * than track, artist and album yield null.
         */
        fun from(reason: ForYouContent, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest? =
            when (reason.contentType) {
                ForYouContent.ContentType.TRACK -> ForTrack(
                    trackId = reason.imageUrl,
                    updatedAt = reason.timestamp,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    isAvailable = true,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                ForYouContent.ContentType.ARTIST -> ForArtist(
                    artistId = reason.imageUrl,
                    updatedAt = reason.timestamp,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                ForYouContent.ContentType.ALBUM -> ForAlbum(
                    albumId = reason.imageUrl,
                    updatedAt = reason.timestamp,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                else -> null
            }

        /**
         * A null id becomes an empty string. The subtitle is fed to placeholderColorOrDefault.
         */
        fun from(user: ContentDetails, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                userId = user.id.orEmpty(),
                uploadedAt = user.timestamp,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(user.subtitle)
            )


        /**
         * The caption id comes from subtitle, the version from endTime and the color input from
         * key.
         */
        fun from(contentCaption: MediaItem, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForContentCaption(
                captionId = contentCaption.subtitle,
                updatedAt = contentCaption.endTime,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                placeholderColor = config.placeholderColorOrDefault(contentCaption.key)
            )

        /**
         * Picked files fall back to genericPlaceholder when the path is blank or the file is
         * missing.
         */
        fun from(filePath: String, config: ArtworkConfig): EntityImageRequest =
            ForFilePath(
                filePath = filePath,
                errorResId = DefaultImages.genericPlaceholder,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * Version 0 is always used, so the URL ends ".v0.webp" for every selected track.
         */
        fun from(selectedTrack: EditPlaylistSelectedTrack, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                albumId = selectedTrack.albumId,
                updatedAt = 0,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(selectedTrack.dominantColor)
            )

        /**
         * Slot 0 is large and slots 1 and 2 are small. Fewer than three tracks leaves
         * albumPlaceholder in the remaining slots.
         */
        fun from(selectedTracks: List<EditPlaylistSelectedTrack>, config: ArtworkConfig): ForPlaylist =
            (0..2) // limit to 3 images
                .map { index ->
                    val selectedTrack = selectedTracks.getOrNull(index)
                    val size = if (index == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                    selectedTrack?.let {
                        ForAlbum(
                            albumId = it.albumId,
                            updatedAt = 0,
                            imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                            imageSize = config.imageSizeCalculator.resolveImageSize(size),
                            isAvailable = true,
                            offlineArtworkDir = config.artworkPath,
                            placeholderColor = config.placeholderColorOrDefault(it.dominantColor)
                        )
                    } ?: ForResource(DefaultImages.albumPlaceholder)
                }
                .let { ForPlaylist(it[0], it[1], it[2]) }

        /**
         * Notification album details carry no version, so the URL uses ".v0".
         */
        fun from(album: NotificationDetail.Album, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                albumId = album.id,
                updatedAt = 0,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(album.dominantColor)
            )

        /**
         * Without recorded audio, the placeholder is returned. With it, isAvailable is true only
         * when checkMuted() returns false. A null recordedAudio makes it false, which selects
         * unavailableArtwork.
         */
        fun from(galraTroTrack: RecognitionRequest, config: ArtworkConfig): EntityImageRequest =
            if (galraTroTrack.hasRecordedAudio) {
                ForAlbum(
                    albumId = galraTroTrack.recordedAudio?.plan?.albumId,
                    updatedAt = galraTroTrack.recordedAudio?.endTime ?: 0,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    isAvailable = galraTroTrack.recordedAudio?.checkMuted()?.not() == true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(galraTroTrack.recordedAudio?.plan?.textInfo?.albumTitle)
                )
            } else {
                ForResource(DefaultImages.albumPlaceholder)
            }

        /**
         * A hummed-track match always builds an album request at version 0 with the default color.
         */
        fun from(hummingTrack: GalraTroResultHumming.Track, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                albumId = hummingTrack.albumId,
                updatedAt = 0,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * A null or empty imageUrl gives the placeholder drawable. Otherwise the parsed Uri,
         * whatever its scheme, is carried in a ContentUri target.
         */
        fun from(megaphone: MegaphoneRow, config: ArtworkConfig): EntityImageRequest =
            if (megaphone.imageUrl.isNullOrEmpty()) {
                ForResource(DefaultImages.megaphonePlaceholder)
            } else {
                ForContentUri(
                    uri = Uri.parse(megaphone.imageUrl),
                    errorResId = DefaultImages.megaphonePlaceholder,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }

        /**
         * Mirrors the lead-icon mapping using named arguments. The difference is that NONE maps to
         * notificationPlaceholder here, rather than the logo drawable.
         */
        fun from(imageLink: NotificationRow.ImageLink, config: ArtworkConfig): EntityImageRequest =
            when (imageLink.type) {
                NotificationTargetType.ROOM -> ForRoomThumbnail(
                    roomId = imageLink.id,
                    updatedAt = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.ALBUM -> ForAlbum(
                    albumId = imageLink.id,
                    updatedAt = imageLink.version,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.PLAYLIST -> ForCompositePlaylist(
                    playlistId = imageLink.id,
                    version = imageLink.version,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.ARTIST -> ForArtist(
                    artistId = imageLink.id,
                    updatedAt = imageLink.version,
                    imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.SERVICE -> ForNotification(
                    notificationId = imageLink.id,
                    version = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.USER -> ForUser(
                    userId = imageLink.id,
                    uploadedAt = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                    isAvailable = true,
                    offlineArtworkDir = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.NONE -> ForResource(DefaultImages.notificationPlaceholder)
            }

        /**
         * Same badge request as the lead-badge overload, built from a detail badge's name.
         */
        fun from(badge: NotificationDetail.Badge, config: ArtworkConfig): EntityImageRequest =
            ForNotificationLeadBadge(
                badge = badge.name,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.NOTIFICATION_BADGE)
            )

        /**
         * Version 0 makes ForUser substitute the current time on each `target` read.
         */
        fun from(user: NotificationDetail.User, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                userId = user.id,
                uploadedAt = 0,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                isAvailable = true,
                offlineArtworkDir = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(user.dominantColor)
            )

        /**
         * Version 0 produces a URL such as "E/playlist/p1/64.0.webp" for width 64.
         */
        fun from(playlist: NotificationDetail.Playlist, config: ArtworkConfig): EntityImageRequest =
            ForCompositePlaylist(
                playlistId = playlist.id,
                version = 0,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(ImageSize.Type.THUMBNAIL),
                placeholderColor = config.placeholderColorOrDefault(playlist.dominantColor)
            )

        /**
         * Wraps any drawable id so callers can pass it wherever a request is expected.
         */
        fun from(resId: Int): EntityImageRequest =
            ForResource(
                resId = resId,
            )

        /**
         * The version string is built from the current time when the request is created. A station
         * without a resolvable genre image name falls back to genericPlaceholder.
         */
        fun from(station: Station, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            station.genreImageName()?.let {
                ForGenreStation(
                    genreImageName = it,
                    version = System.currentTimeMillis().milliseconds.toDateStringNoSlash(),
                    imageEndpointUrl = config.imageEndpointUrl,
                    imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.genericPlaceholder)

        /**
         * Keeps the sample image itself, so its resized URL is computed later from the resolved
         * size.
         */
        fun from(sampleImage: PhotoSearchResult.SampleImage, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForSampleImage(
                sampleImage = sampleImage,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * The discount code's name is the pack id and its expiry time is the URL version.
         */
        fun from(subscriptionArtistPack: DiscountCode, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForArtistPack(
                artistPackId = subscriptionArtistPack.name,
                updatedAt = subscriptionArtistPack.expiresAt,
                imageEndpointUrl = config.imageEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType),
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * The request's category drives both the ranking image label and the error drawable, and
         * its timestamp becomes the version.
         */
        fun from(content: SearchRequest, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForTrendsCommentContent(
                type = content.kindValue,
                updatedAt = content.timestamp,
                imageWithEncryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                imageSize = config.imageSizeCalculator.resolveImageSize(imageSizeType)
            )
    }
}
