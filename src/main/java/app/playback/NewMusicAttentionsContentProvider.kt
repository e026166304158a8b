package app.playback

import app.library.model2.PlaylistDraft
import app.realm.d1

/**
 * Read-only access to stored new music attention content.
 */
interface NewMusicAttentionsContentProvider {
    fun get(): d1<PlaylistDraft>
}
