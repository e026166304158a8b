/*
 * Navigation targets for the favorite playlists screen; OpenPlaylistDetail carries what the
 * fragment needs to build the detail screen.
 */
package app.favorite.playlist.list

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class FavoritePlaylistsNavigation {
    class OpenPlaylistDetail(
        val playlistId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : FavoritePlaylistsNavigation()
}
