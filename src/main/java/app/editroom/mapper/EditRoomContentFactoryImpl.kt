/*
 * Builds edit-room selected content by turning each playable PlaybackTrack into a MediaTrack
 * credited to the given user and pairing it with album thumbnails. All four public conversions
 * share toMediaTrack for tracks. The playlist and track conversions share the AlbumDetailCache
 * thumbnail helper, and toAlbum uses it for the album itself. toMediaTrack builds image requests
 * from the single ArtworkConfig made from the Context.
 */
package app.editroom.mapper

import android.content.Context
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser

class EditRoomContentFactoryImpl(
    context: Context,
) : EditRoomContentFactory {
    /**
     * Created once per factory and passed to every EntityImageRequest that toMediaTrack builds.
     */
    private val imageProvider = ArtworkConfig(context)

    override fun toPlaylist(
        playlist: Playlist?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent? =
        playlist?.run {
            EditRoomSelectedContent.ForPlaylist(
                playlistId = id,
                title = title,
                mediaTracks = artworks.filter {
                    it.isPlayable
                }.map {
                    toMediaTrack(it, createdUser)
                },
                thumbnail = EditRoomSelectedContent.Thumbnail.ForPlaylist(
                    albums = artworks.mapNotNull { track ->
                        track.plan?.toAlbumThumbnail()
                    }
                ),
            )
        }

    override fun toSharedPlaylist(
        playlist: PlaylistDetail?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent? =
        playlist?.run {
            EditRoomSelectedContent.ForPlaylist(
                playlistId = id,
                title = title,
                mediaTracks = artworks.filter {
                    it.isPlayable
                }.map {
                    toMediaTrack(it, createdUser)
                },
                thumbnail = EditRoomSelectedContent.Thumbnail.ForPlaylist(
                    albums = artworks.mapNotNull { track ->
                        track.plan?.toAlbumThumbnail()
                    }
                ),
            )
        }

    override fun toTrack(
        track: PlaybackTrack?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent? =
        track?.takeIf {
            it.isPlayable
        }?.run {
            EditRoomSelectedContent.ForTrack(
                trackId = trackId,
                title = title,
                mediaTracks = listOf(toMediaTrack(this, createdUser)),
                thumbnail = plan?.toAlbumThumbnail(),
            )
        }

    override fun toAlbum(
        album: AlbumDetailCache?,
        tracks: List<PlaybackTrack>?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent? =
        album?.run {
            EditRoomSelectedContent.ForAlbum(
                albumId = albumId,
                title = title ?: "",
                mediaTracks = tracks?.filter {
                    it.isPlayable
                }?.map {
                    toMediaTrack(it, createdUser)
                } ?: emptyList(),
                thumbnail = toAlbumThumbnail(),
            )
        }

    fun toMediaTrack(
        track: PlaybackTrack,
        createdUser: UserRecord,
    ): MediaTrack =
        MediaTrack(
            trackId = track.trackId,
            createdUser = MediaTrackCreatedUser(
                userId = createdUser.id,
                userName = createdUser.title,
                isOfficial = createdUser.isOfficial,
                uploadedAt = createdUser.uploadedAt,
            ),
            albumId = track.plan?.albumId,
            trackTitle = track.title,
            artistName = track.artist?.getName(),
            index = -1,
            mediaPlaylistId = null,
            mediaPlaylistType = MediaPlaylistType.SingleTrack,
            imageRequest = EntityImageRequest.from(
                track = track,
                imageSizeType = ImageSize.Type.THUMBNAIL,
                config = imageProvider,
            ),
        )

    private fun AlbumDetailCache.toAlbumThumbnail() =
        EditRoomSelectedContent.Thumbnail.ForAlbum(
            albumId = albumId,
            version = updatedAt,
            placeholderColor = textInfo?.albumTitle,
            isAvailable = !deleted,
        )
}
