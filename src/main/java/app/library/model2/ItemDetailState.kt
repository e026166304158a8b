/*
 * Realm record, keyed by a string id, linking a media id and rank to optional detail and stats
 * objects.
 */
package app.library.model2

import app.ranking.model.PlaylistDetail
import app.ranking.model.TrackGroup
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ItemDetailState : RealmObject() {
    @PrimaryKey var id: String = "id"

    var mediaId: Long = 0
    var rank: Long = 0
    var info: PlaylistDetail? = null
    var stats: TrackGroup? = null
}
