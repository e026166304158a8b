/*
 * Realm record pairing a playlist's stats with a numeric arrow code.
 */
package app.ranking.model

import app.playlist.model.Playlist
import fm.awa.data.ranking.dto.Arrow
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ArrowSummary(
    @PrimaryKey
    var key: String = "",
    var stats: Playlist? = null,
    var arrowCode: Int = 0
) : RealmObject() {
    /**
     * Null when findBy matches no Arrow, unlike ArrowInfo's STAY fallback.
     */
    val arrow: Arrow? get() = Arrow.findBy(arrowCode)
}
