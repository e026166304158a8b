/*
 * Names a playable browser entry by an ID, a playlist type and a position, and turns it into a
 * media-browser item whose media ID is the whole item encoded as JSON. The companion's from
 * overloads build it from a playlist type, a genre, a playlist with its type, or a user playlist
 * with a position.
 */
package fm.awa.data.media_browser.dto

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.n_2

import fm.awa.data.genre.dto.GenreId

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import playlist.MyPlaylist
import playlist.Playlist
import playlisttype.PlaylistType

@Serializable
data class PlayableMediaItem(
    val id: String,
    val playlistTypeId: String,
    val position: Int = 0,
) {
    /**
     * Overwrites the caller's builder.a with this item's JSON and passes it as the media-ID
     * argument, so the builder changes as a side effect; builder.b and builder.c fill the title
     * and icon-URI slots.
     */
    fun toMediaItem(builder: n_2): MediaBrowserCompat.MediaItem {
        builder.a = Json.encodeToString(serializer(), this)
        return MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat(
                builder.a,
                builder.b,
                null,
                null,
                null,
                builder.c,
                null,
                null
            ),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        )
    }

    companion object {
        fun from(playlistType: PlaylistType): PlayableMediaItem {
            val playlistId = playlistType.id
            return PlayableMediaItem(
                id = playlistId,
                playlistTypeId = playlistId,
            )
        }

        /**
         * For example, a genre with id "x" gives id "x", type "genre_station", position 0.
         */
        fun from(genreId: GenreId): PlayableMediaItem {
            return PlayableMediaItem(
                id = genreId.id,
                playlistTypeId = "genre_station"
            )
        }

        fun from(playlist: Playlist, playlistType: PlaylistType): PlayableMediaItem {
            return PlayableMediaItem(
                id = playlist.id,
                playlistTypeId = playlistType.id,
            )
        }

        /**
         * Only this overload sets position; every other overload keeps the default 0.
         */
        fun from(myPlaylist: MyPlaylist, position: Int): PlayableMediaItem {
            return PlayableMediaItem(
                id = myPlaylist.id,
                playlistTypeId = "my_playlist",
                position = position
            )
        }
    }
}
