/*
 * Lists the navigation requests the favorite albums list can send, which today is only playing an
 * album with its playback details.
 */
package app.favorite.album.ui

import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

sealed class FavoriteAlbumsNavigation {
    class PlayAlbum(
        val albumId: String,
        val mediaPlaylistType: MediaPlaylistType,
        val playbackUseCaseBundle: PlaybackUseCaseBundle
    ) : FavoriteAlbumsNavigation()
}
