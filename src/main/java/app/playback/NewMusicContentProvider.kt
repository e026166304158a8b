package app.playback

import app.library.model2.PlaylistItem
import app.realm.d1

/**
 * Read-only access to stored new music playlists.
 */
interface NewMusicContentProvider {
    fun get(): d1<PlaylistItem>
}
