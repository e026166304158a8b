/*
 * Declares read access to stored chart content as live Realm results of AlbumState.
 */
package app.playback

import app.library.model2.AlbumState
import io.realm.RealmResults

interface MusicChartContentProvider {
    fun get(): RealmResults<AlbumState>
}
