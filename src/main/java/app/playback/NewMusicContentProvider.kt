/*
 * Declares read access to stored new music playlists as live Realm results.
 */
package app.playback

import app.library.model2.PlaylistItem
import io.realm.RealmResults

interface NewMusicContentProvider {
    fun get(): RealmResults<PlaylistItem>
}
