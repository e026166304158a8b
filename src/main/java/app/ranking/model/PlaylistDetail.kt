/*
 * Realm record for a titled list of ArrowInfo items, with createdAt, updatedAt and playCount
 * stored as longs.
 */
package app.ranking.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PlaylistDetail(
    @PrimaryKey
    var key: String = "",
    var title: String = "",
    var items: RealmList<ArrowInfo> = RealmList(),
    var createdAt: Long = 0,
    var updatedAt: Long = 0,
    var playCount: Long = 0
) : RealmObject()
