/*
 * Declares read access to stored new music attention content as live Realm results.
 */
package app.playback

import app.library.model2.PlaylistDraft
import io.realm.RealmResults

interface NewMusicAttentionsContentProvider {
    fun get(): RealmResults<PlaylistDraft>
}
