package app.playback

import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import app.realm.d1

/**
 * Looks up one stored lanmerix ranking by genre, without network access.
 */
interface LanmerixChartContentQuery {
    fun getById(id: PlaylistGenre): d1<ShelfContent>
}
