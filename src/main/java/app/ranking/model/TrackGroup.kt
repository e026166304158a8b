/*
 * Realm record grouping Playlist entries under a groupId; trackCount is stored separately, not
 * computed from tracks.
 */
package app.ranking.model

import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrackGroup(
    @PrimaryKey
    var key: String = "",
    var groupId: Long = 0,
    var trackCount: Long = 0,
    var tracks: RealmList<Playlist> = RealmList()
) : RealmObject()
