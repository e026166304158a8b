/*
 * Realm record pairing a playback status with a numeric arrow code under a string primary key.
 */
package app.ranking.model

import app.playback.track.PlaybackTrack
import fm.awa.data.ranking.dto.Arrow
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ArrowInfo(
    @PrimaryKey
    var key: String = "",
    var userStatus: PlaybackTrack? = null,
    var arrowCode: Int = 0
) : RealmObject() {

    /**
     * Falls back to STAY, so this is never null.
     */
    val arrow: Arrow get() = Arrow.findBy(arrowCode) ?: Arrow.STAY

    data class Id(val value: String) {
        /**
         * Joins with an underscore: ("p1", "t2") gives "p1_t2".
         */
        constructor(playlistId: String, trackId: String) : this("${playlistId}_$trackId")
    }
}
