/*
 * Models what is being shared as a sealed family of Parcelable records, one per kind of content,
 * each carrying an id, optional display names and an updatedAt value. Companion factories copy
 * fields from app model objects into the matching record, and ShareMessage.from later reads the
 * names to fill the share text. @Parcelize generates the Parcel code, so each record can be put in
 * a Bundle or an Intent extra.
 */
package fm.awa.data.share.dto

import android.content.Context
import android.os.Parcelable
import fm.awa.liverpool.R
import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.PlaylistDetail
import app.playlist.model.Playlist
import app.room.model.RoomMeta
import app.tag.model.PlaylistTagAll
import f.a.e.i3.user.model.UserProfileEntity
import kotlinx.parcelize.Parcelize

// Formats every tag, joins them with spaces and ends with a line break; null when there are no tags.
internal fun PlaylistTagAll.getTagNames(context: Context) =
    tags.takeIf { it.isNotEmpty() }
        ?.map { context.getString(R.string.share_tag_name, it.name) }
        ?.joinToString(" ")
        ?.plus("\n")

/**
 * シェアの情報を表す sealed class.
 */
@Parcelize
sealed class ShareType : Parcelable {

    companion object {
        /**
         * Each overload returns the concrete subtype, so callers keep typed access to its fields
         * without casting.
         */
        fun from(userProfile: UserProfileEntity): ForUser {
            return ForUser(
                userId = userProfile.id,
                userName = userProfile.name,
                updatedAt = userProfile.updatedAt
            )
        }

        fun from(track: PlaybackTrack): ForTrack {
            return ForTrack(
                trackId = track.trackId,
                trackName = track.title,
                artistName = track.artist?.getName(),
                updatedAt = track.endTime
            )
        }

        fun from(album: AlbumDetailCache): ForAlbum {
            return ForAlbum(
                albumId = album.albumId,
                albumName = album.title,
                artistName = album.ownerInfo?.getName(),
                updatedAt = album.updatedAt
            )
        }

        fun from(artist: ArtistEntity): ForArtist {
            return ForArtist(
                artistId = artist.getId(),
                artistName = artist.getName(),
                updatedAt = artist.getUpdatedAt()
            )
        }

        /**
         * tagNames is null when no PlaylistTagAll is given or its tag list is empty; with tags
         * named a and b, it is the two formatted share_tag_name strings joined by a space,
         * followed by a line break.
         */
        fun from(context: Context, playlist: Playlist, playlistTagAll: PlaylistTagAll?): ForPlaylist {
            return ForPlaylist(
                playlistId = playlist.id,
                playlistName = playlist.title,
                lanmerixName = playlist.creator?.title,
                tagNames = playlistTagAll?.let { it.getTagNames(context) },
                updatedAt = playlist.position
            )
        }

        /**
         * Unlike the overload above, lanmerixName comes from the caller's userName rather than
         * from the playlist object.
         */
        fun from(context: Context, myPlaylist: PlaylistDetail, userName: String?, playlistTagAll: PlaylistTagAll?): ForPlaylist {
            return ForPlaylist(
                playlistId = myPlaylist.id,
                playlistName = myPlaylist.title,
                lanmerixName = userName,
                tagNames = playlistTagAll?.let { it.getTagNames(context) },
                updatedAt = myPlaylist.createdAt
            )
        }

        fun from(roomMeta: RoomMeta): ForRoom {
            return ForRoom(
                roomId = roomMeta.id,
                roomName = roomMeta.imageUrl,
                updatedAt = roomMeta.elapsedTime
            )
        }
    }

    // Every subtype overrides this as a constructor property, so it is written to and read from
    // the Parcel along with the other fields.
    abstract val updatedAt: Long

    @Parcelize
    data class ForUser(val userId: String, val userName: String?, override val updatedAt: Long) : ShareType()

    @Parcelize
    data class ForTrack(val trackId: String, val trackName: String, val artistName: String?, override val updatedAt: Long) : ShareType()

    @Parcelize
    data class ForAlbum(val albumId: String, val albumName: String?, val artistName: String?, override val updatedAt: Long) : ShareType()

    @Parcelize
    data class ForArtist(val artistId: String, val artistName: String?, override val updatedAt: Long) : ShareType()

    // playlistName is non-null, so ShareMessage passes it straight to the formatter while the
    // nullable fields fall back to empty strings.
    @Parcelize
    data class ForPlaylist(val playlistId: String, val playlistName: String, val lanmerixName: String?, val tagNames: String?, override val updatedAt: Long) : ShareType()

    @Parcelize
    data class ForRoom(val roomId: String, val roomName: String, override val updatedAt: Long) : ShareType()
}
