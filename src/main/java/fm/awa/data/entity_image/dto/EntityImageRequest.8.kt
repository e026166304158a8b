package fm.awa.data.entity_image.dto

import android.net.Uri
import android.os.Parcelable
import app.DefaultImages
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouContent
import app.library.model.ContentDetails
import app.galratro.data.entity.RecognitionRequest
import app.notification.NotificationTargetType
import app.notification.model.MegaphoneRow
import app.room.model.RoomRecord
import app.room.model.RoomTrackInfoState
import app.station.model.Station
import app.subscription.model.DiscountCode
import app.library.model2.MediaItem
import app.library.model2.SearchRequest
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.toDateStringNoSlash
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.edit_room.dto.EditRoomInitialData
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomRequestTrack
import fm.awa.data.room.dto.RoomTopicText
import fm.awa.data.search.dto.PhotoSearchResult
import kotlin.time.milliseconds

sealed class EntityImageRequest : Parcelable {
    companion object {


        /**
         * A null user falls back to the user placeholder resource.
         */
        fun from(user: RoomEventUser?, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            user?.let {
                ForUser(
                    id = it.userId,
                    version = it.uploadedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.userPlaceholder)

        /**
         * A null topic text falls back to the user placeholder resource. Otherwise the image is
         * keyed by the topic author's userId and uploadedAt.
         */
        fun from(topicText: RoomTopicText?, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            topicText?.let {
                ForUser(
                    id = it.userId,
                    version = it.uploadedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.userPlaceholder)

        fun from(user: RoomTrackInfoState, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                id = user.artist,
                version = user.durationMillis,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * Background and thumbnail requests share the same id and updatedAt version and differ
         * only in request type, so isBgImage alone decides which image is loaded.
         */
        fun from(room: RoomRecord, imageSizeType: ImageSize.Type, config: ArtworkConfig, isBgImage: Boolean): EntityImageRequest =
            if (isBgImage) {
                ForRoomBackground(
                    id = room.id,
                    version = room.updatedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } else {
                ForRoomThumbnail(
                    id = room.id,
                    version = room.updatedAt,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }

        /**
         * The nullable editRoom is passed through unchanged. The choice between background and
         * thumbnail follows isBgImage just as in the RoomRecord overload.
         */
        fun from(editRoom: EditRoomInitialData?, imageSizeType: ImageSize.Type, config: ArtworkConfig, isBgImage: Boolean): EntityImageRequest =
            if (isBgImage) {
                toRoomBackground(editRoom, imageSizeType, config)
            } else {
                toRoomThumbnail(editRoom, imageSizeType, config)
            }

        /**
         * A null thumbnail still yields an album request, not a placeholder resource. It has a
         * null id, version 0, and an implicit placeholder only when isAvailable is true.
         */
        fun from(thumbnail: EditRoomSelectedContent.Thumbnail.ForAlbum?, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                id = thumbnail?.albumId,
                version = thumbnail?.version ?: 0,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                hasImplicitPlaceHolder = thumbnail?.isAvailable.orFalse(),
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(thumbnail?.placeholderColor)
            )

        /**
         * Always builds exactly three slots, so it[0], it[1] and it[2] are always present. Albums
         * beyond the third are ignored, and a null thumbnail, null album list or short list fills
         * the missing slots with the album placeholder.
         */
        fun from(thumbnail: EditRoomSelectedContent.Thumbnail.ForPlaylist?, config: ArtworkConfig): ForPlaylist =
            (0..2).map { i ->
                thumbnail?.albums?.getOrNull(i)?.let { from(it, config) }
                    ?: ForResource(DefaultImages.albumPlaceholder)
            }.let { ForPlaylist(it[0], it[1], it[2]) }

        fun from(roomRequestTrack: RoomRequestTrack, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForTrack(
                id = roomRequestTrack.trackId,
                version = roomRequestTrack.requestedAt,
                imageEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                hasImplicitPlaceHolder = true,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * Returns null for every content type other than TRACK, ARTIST and ALBUM, so callers must
         * handle a missing image. In all three branches, imageUrl is passed as the id and
         * timestamp as the version.
         */
        fun from(reason: ForYouContent, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest? =
            when (reason.contentType) {
                ForYouContent.ContentType.TRACK -> ForTrack(
                    id = reason.imageUrl,
                    version = reason.timestamp,
                    imageEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    hasImplicitPlaceHolder = true,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                ForYouContent.ContentType.ARTIST -> ForArtist(
                    id = reason.imageUrl,
                    version = reason.timestamp,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                ForYouContent.ContentType.ALBUM -> ForAlbum(
                    id = reason.imageUrl,
                    version = reason.timestamp,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(reason.artistName)
                )
                else -> null
            }

        /**
         * The placeholder color is taken from the subtitle through placeholderColorOrDefault.
         */
        fun from(user: ContentDetails, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                id = user.id,
                version = user.timestamp,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(user.subtitle)
            )


        /**
         * The caption's subtitle is the request text, its endTime is the version, and its key
         * feeds the placeholder color.
         */
        fun from(contentCaption: MediaItem, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForContentCaption(
                text = contentCaption.subtitle,
                version = contentCaption.endTime,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                placeholderColor = config.placeholderColorOrDefault(contentCaption.key)
            )

        /**
         * A local file path has no size or version. A failed load shows the generic placeholder
         * resource.
         */
        fun from(filePath: String, config: ArtworkConfig): EntityImageRequest =
            ForFilePath(
                path = filePath,
                errorResourceId = DefaultImages.genericPlaceholder,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * The version is fixed at 0 here and in the other overloads that set 0, so the request
         * carries no change information from the entity.
         */
        fun from(selectedTrack: EditPlaylistSelectedTrack, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                id = selectedTrack.albumId,
                version = 0,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(selectedTrack.dominantColor)
            )

        /**
         * Same three-slot rule as the thumbnail overload: an empty list gives three album
         * placeholders, and tracks after the third never appear.
         */
        fun from(selectedTracks: List<EditPlaylistSelectedTrack>, config: ArtworkConfig): ForPlaylist =
            (0..2) // limit to 3 images
                .map { index ->
                    val selectedTrack = selectedTracks.getOrNull(index)
                    // Only the first slot asks for the full album artwork size; the other two use
                    // the small size. Reordering the list changes which track gets the large
                    // image.
                    val size = if (index == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                    selectedTrack?.let {
                        ForAlbum(
                            id = it.albumId,
                            version = 0,
                            encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                            size = config.imageSizeCalculator.sizeFor(size),
                            hasImplicitPlaceHolder = true,
                            artworkPath = config.artworkPath,
                            placeholderColor = config.placeholderColorOrDefault(it.dominantColor)
                        )
                    } ?: ForResource(DefaultImages.albumPlaceholder)
                }
                .let { ForPlaylist(it[0], it[1], it[2]) }

        fun from(album: NotificationDetail.Album, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                id = album.id,
                version = 0,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(album.dominantColor)
            )

        fun from(galraTroTrack: RecognitionRequest, config: ArtworkConfig): EntityImageRequest =
            if (galraTroTrack.hasRecordedAudio) {
                ForAlbum(
                    id = galraTroTrack.recordedAudio?.plan?.albumId,
                    version = galraTroTrack.recordedAudio?.endTime ?: 0,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    hasImplicitPlaceHolder = galraTroTrack.recordedAudio?.checkMuted()?.not() == true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(galraTroTrack.recordedAudio?.plan?.textInfo?.albumTitle)
                )
            } else {
                ForResource(DefaultImages.albumPlaceholder)
            }

        /**
         * Humming results always use the default placeholder color, unlike the other album
         * overloads that pass a dominant color.
         */
        fun from(hummingTrack: GalraTroResultHumming.Track, config: ArtworkConfig): EntityImageRequest =
            ForAlbum(
                id = hummingTrack.albumId,
                version = 0,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * A null or empty image URL goes straight to the megaphone placeholder. Otherwise the URL
         * is parsed, and the same placeholder is used as the error image.
         */
        fun from(megaphone: MegaphoneRow, config: ArtworkConfig): EntityImageRequest =
            if (megaphone.imageUrl.isNullOrEmpty()) {
                ForResource(DefaultImages.megaphonePlaceholder)
            } else {
                ForContentUri(
                    uri = Uri.parse(megaphone.imageUrl),
                    errorResourceId = DefaultImages.megaphonePlaceholder,
                    placeholderColor = config.defaultPlaceholderColor()
                )
            }

        /**
         * Used as an expression without else, this when must cover every NotificationTargetType
         * value. A new target type will not compile until it gets a branch here.
         */
        fun from(imageLink: NotificationRow.ImageLink, config: ArtworkConfig): EntityImageRequest =
            when (imageLink.type) {
                NotificationTargetType.ROOM -> ForRoomThumbnail(
                    id = imageLink.id,
                    version = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.ALBUM -> ForAlbum(
                    id = imageLink.id,
                    version = imageLink.version,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                // Playlists use the composite playlist request, not the three-slot ForPlaylist
                // built from albums.
                NotificationTargetType.PLAYLIST -> ForCompositePlaylist(
                    id = imageLink.id,
                    version = imageLink.version,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.ARTIST -> ForArtist(
                    id = imageLink.id,
                    version = imageLink.version,
                    encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.SERVICE -> ForNotification(
                    id = imageLink.id,
                    version = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                NotificationTargetType.USER -> ForUser(
                    id = imageLink.id,
                    version = imageLink.version,
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                    hasImplicitPlaceHolder = true,
                    artworkPath = config.artworkPath,
                    placeholderColor = config.placeholderColorOrDefault(imageLink.dominantColor)
                )
                // NONE maps to the notification placeholder resource with no network request.
                NotificationTargetType.NONE -> ForResource(DefaultImages.notificationPlaceholder)
            }

        /**
         * Badge requests carry only the badge name and the notification badge size, with no
         * version or placeholder color.
         */
        fun from(badge: NotificationDetail.Badge, config: ArtworkConfig): EntityImageRequest =
            ForNotificationLeadBadge(
                baseId = badge.name,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.NOTIFICATION_BADGE)
            )

        fun from(user: NotificationDetail.User, config: ArtworkConfig): EntityImageRequest =
            ForUser(
                id = user.id,
                version = 0,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                hasImplicitPlaceHolder = true,
                artworkPath = config.artworkPath,
                placeholderColor = config.placeholderColorOrDefault(user.dominantColor)
            )

        fun from(playlist: NotificationDetail.Playlist, config: ArtworkConfig): EntityImageRequest =
            ForCompositePlaylist(
                id = playlist.id,
                version = 0,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(ImageSize.Type.THUMBNAIL),
                placeholderColor = config.placeholderColorOrDefault(playlist.dominantColor)
            )

        /**
         * Wraps a drawable resource id directly, with no size, version or placeholder color.
         */
        fun from(resId: Int): EntityImageRequest =
            ForResource(
                resId = resId,
            )

        fun from(station: Station, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            station.genreImageName()?.let {
                ForGenreStation(
                    baseId = it,
                    version = System.currentTimeMillis().milliseconds.toDateStringNoSlash(),
                    imageEndpointUrl = config.imageEndpointUrl,
                    size = config.imageSizeCalculator.sizeFor(imageSizeType),
                    placeholderColor = config.defaultPlaceholderColor()
                )
            } ?: ForResource(DefaultImages.genericPlaceholder)

        /**
         * The whole sample image is passed as data, and only the size and placeholder color come
         * from the config.
         */
        fun from(sampleImage: PhotoSearchResult.SampleImage, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForSampleImage(
                data = sampleImage,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                placeholderColor = config.defaultPlaceholderColor()
            )

        /**
         * The discount code's expiresAt serves as the image version, so a new expiry produces a
         * different request.
         */
        fun from(subscriptionArtistPack: DiscountCode, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForArtistPack(
                baseId = subscriptionArtistPack.name,
                version = subscriptionArtistPack.expiresAt,
                imageEndpointUrl = config.imageEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType),
                placeholderColor = config.defaultPlaceholderColor()
            )

        fun from(content: SearchRequest, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest =
            ForTrendsCommentContent(
                category = content.category,
                id = content.timestamp,
                encryptedIdEndpointUrl = config.encryptedIdEndpointUrl,
                size = config.imageSizeCalculator.sizeFor(imageSizeType)
            )
    }

}
