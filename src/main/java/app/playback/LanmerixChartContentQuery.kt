package app.playback

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import io.realm.RealmResults

/**
 * Looks up one stored lanmerix ranking by genre, without network access.
 */
interface LanmerixChartContentQuery {
    fun getById(id: PlaylistGenre): RealmResults<ShelfContent>
}
