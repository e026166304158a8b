/*
 * Realm record holding play, like and share counts alongside a list of ArrowSummary entries.
 */
package app.ranking.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackStats(
    @PrimaryKey
    var key: String = "",
    var playCount: Long = 0,
    var likeCount: Long = 0,
    var shareCount: Long = 0,
    var tracks: RealmList<ArrowSummary> = RealmList()
) : RealmObject()
