package fm.awa.data.entity_image.dto

import android.os.Parcelable
import app.core.data.R
import app.artwork.ArtworkConfig
import app.discovery.model.StartDiscoveryArtist
import app.core.data.favorite.sync.FavoriteArtist
import app.core.data.favorite.sync.FavoriteUser
import app.genre.comment.model.GenrePlaylistRef
import app.image.model.SiteImageVersion
import app.user.linkedprovider.model.LastLoginUser
import app.local.library.model.LocalAlbum
import app.local.library.model.LocalArtist
import app.local.library.model.LocalPlaylist
import app.local.library.model.LocalTrack
import app.genre.mood.model.ImageVersion
import app.notification.NotificationTargetType
import app.playlist.model.Playlist
import app.track.sortrecord.PlaylistRecord
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRankItem
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.image.dto.OnlineImageType
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.ranking.dto.RankedArtist
import fm.awa.data.room.dto.RoomRequestTrack
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.data.search.dto.SearchUser

/**
 * Each subtype describes one way to load an image, and the companion factories map domain records
 * onto it. The result is Parcelable, so it can travel in a Bundle or Intent.
 */
sealed class EntityImageRequest : Parcelable {

    // Factory functions, which turn many kinds of entities into image requests.
    companion object {

        /**
         * Passes 0 where the other artist factories pass the artist's update time, and always uses
         * the default placeholder color.
         */
        fun from(artist: RankedArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                artist.id,
                0,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(searchArtist: SearchArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                searchArtist.id,
                searchArtist.updatedAt,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(searchArtist.searchImage?.dominantColor)
        )

        /**
         * When the nested artist is absent, the version falls back to 0 rather than failing.
         */
        fun from(favoriteArtist: FavoriteArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                favoriteArtist.id,
                favoriteArtist.artist?.updatedAt ?: 0,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(favoriteArtist.artist?.externalIds?.youtubeUrl)
        )

        fun from(artist: StartDiscoveryArtist, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForArtist(
                artist.artistId,
                artist.updatedAt,
                config.encryptedIdEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(artist.dominantColor)
        )

        /**
         * Always yields exactly three slots, whatever the member count. Members past the third are
         * ignored. A playlist with one member gives [ForAlbum, ForResource, ForResource].
         */
        fun from(playlist: Playlist, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val thumbnail = playlist.members.getOrNull(position)
                // Only the first slot asks for the full ALBUM_ARTWORK size. The other two use the
                // small size.
                val size = if (position == 0) ImageSize.Type.ALBUM_ARTWORK else ImageSize.Type.ALBUM_ARTWORK_SMALL
                if (thumbnail == null) {
                    // A missing member becomes the bundled library_album drawable, so every slot
                    // still has something to show.
                    ForResource(R.drawable.library_album)
                } else {
                    ForAlbum(
                            thumbnail.id,
                            thumbnail.version.takeIf { it > 0L } ?: playlist.position,
                            config.encryptedIdEndpointUrl,
                            config.imageSizeCalculator.calculate(size),
                            !thumbnail.isDefault,
                            config.artworkPath,
                            config.placeholderColorOrDefault(playlist.metadata?.name)
                    )
                }
            }

            // These indexes are always valid because List(3) always has exactly three elements.
            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * This follows the same three-slot layout as the Playlist factory. Here a non-positive
         * item version falls back to the record's updatedAt, and the placeholder is always the
         * default color.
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
                            config.imageSizeCalculator.calculate(size),
                            true,
                            config.artworkPath,
                            config.defaultPlaceholderColor()
                    )
                }
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * Every slot uses the same playlist updateAt as its version, because only thumbnail ids
         * are available here.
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
                            config.imageSizeCalculator.calculate(size),
                            true,
                            config.artworkPath,
                            config.placeholderColorOrDefault(playlist.searchImage?.dominantColor)
                    )
                }
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * User images go to imageEndpointUrl, while artist and album images go to
         * encryptedIdEndpointUrl. This is the only user factory where the fifth argument can be
         * false: it is false for private users.
         */
        fun from(user: UserRecord, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.id,
                user.updatedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                !user.isPrivate,
                config.artworkPath,
                config.placeholderColorOrDefault(user.playlistSummary?.dominantColor)
        )

        fun from(userProfile: UserProfileEntity, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                userProfile.id,
                userProfile.updatedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(user: RoomRequestTrack.User, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.id,
                user.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        /**
         * When the nested user is absent, the version is 0 and the placeholder color comes from
         * the default.
         */
        fun from(favoriteUser: FavoriteUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                favoriteUser.id,
                favoriteUser.user?.updatedAt ?: 0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.placeholderColorOrDefault(favoriteUser.user?.playlistSummary?.dominantColor)
        )

        /**
         * No update time is available here, so the version is always 0.
         */
        fun from(searchUser: SearchUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                searchUser.id,
                0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        fun from(rankedUser: UserRankItem, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                rankedUser.id,
                0,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        /**
         * Returns null when there is no userId, so callers must handle a missing image request.
         */
        fun from(lastLoginUser: LastLoginUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest? = lastLoginUser.userId?.let {
            ForUser(
                it,
                lastLoginUser.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
            )
        }

        fun from(user: MediaTrackCreatedUser, imageSizeType: ImageSize.Type, config: ArtworkConfig): EntityImageRequest = ForUser(
                user.userId,
                user.uploadedAt,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(imageSizeType),
                true,
                config.artworkPath,
                config.defaultPlaceholderColor()
        )

        /**
         * Returns null when the ref has no genre. Otherwise it delegates to the SiteImageVersion
         * factory with the GENRE type.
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
         * Returns null when there is no image. Otherwise it delegates with the MOOD type.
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
         * The URL path depends on the type, so the same SiteImageVersion yields different paths
         * for GENRE and MOOD. The caller's defaultImageRes is passed through unchanged.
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
            config.imageSizeCalculator.calculate(imageSizeType),
            defaultImageRes,
            config.defaultPlaceholderColor()
        )

        /**
         * Local media skips the network config. It uses only the artwork presentation, through the
         * top-level defaultPlaceholderColor.
         */
        fun from(localTrack: LocalTrack, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localTrack.artworkUri,
            R.drawable.library_song,
            defaultPlaceholderColor(config.artworkPresentation)
        )

        fun from(localAlbum: LocalAlbum, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localAlbum.artworkUri,
            R.drawable.library_song,
            defaultPlaceholderColor(config.artworkPresentation)
        )

        fun from(localArtist: LocalArtist, config: ArtworkConfig): EntityImageRequest = ForContentUri(
            localArtist.artworkUri,
            R.drawable.library_artist,
            defaultPlaceholderColor(config.artworkPresentation)
        )

        /**
         * Unlike the online playlist factories, a missing track still produces a ForContentUri,
         * with a null uri, instead of a ForResource. All three slots always have the same type.
         */
        fun from(localPlaylist: LocalPlaylist, config: ArtworkConfig): ForPlaylist {
            val thumbnails = List(3) { position ->
                val track = localPlaylist.tracks.getOrNull(position)
                ForContentUri(
                    track?.artworkUri,
                    R.drawable.library_song,
                    defaultPlaceholderColor(config.artworkPresentation)
                )
            }

            return ForPlaylist(thumbnails[0], thumbnails[1], thumbnails[2])
        }

        /**
         * This when has no else branch, so it must cover every NotificationTargetType. Adding a
         * new type will not compile until a branch is added here. Every branch uses the THUMBNAIL
         * size.
         */
        fun from(notificationLeadIcon: NotificationRow.Body.Lead.Icon, config: ArtworkConfig): EntityImageRequest = when (notificationLeadIcon.type) {
            NotificationTargetType.USER -> ForUser(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            // SERVICE and ROOM use imageEndpointUrl. ARTIST, ALBUM and PLAYLIST use
            // encryptedIdEndpointUrl.
            NotificationTargetType.SERVICE -> ForNotification(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            // The id, version and dominant color are ignored here. The icon is always the bundled
            // logo drawable.
            NotificationTargetType.NONE -> ForResource(R.drawable.il_logo_white_square_52dp)
            NotificationTargetType.ARTIST -> ForArtist(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.ALBUM -> ForAlbum(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    true,
                    config.artworkPath,
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.PLAYLIST -> ForCompositePlaylist(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.encryptedIdEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
            NotificationTargetType.ROOM -> ForRoomThumbnail(
                    notificationLeadIcon.id,
                    notificationLeadIcon.version,
                    config.imageEndpointUrl,
                    config.imageSizeCalculator.calculate(ImageSize.Type.THUMBNAIL),
                    config.placeholderColorOrDefault(notificationLeadIcon.dominantColor)
            )
        }

        /**
         * A badge is identified by name alone. It carries no version or placeholder color and
         * always uses the NOTIFICATION_BADGE size.
         */
        fun from(badge: NotificationRow.Body.Lead.Badge, config: ArtworkConfig): EntityImageRequest = ForNotificationLeadBadge(
                badge.name,
                config.imageEndpointUrl,
                config.imageSizeCalculator.calculate(ImageSize.Type.NOTIFICATION_BADGE)
        )
    }
}
