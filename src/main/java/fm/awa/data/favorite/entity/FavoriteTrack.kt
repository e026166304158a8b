package fm.awa.data.favorite.entity

import app.playback.track.PlaybackTrack
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: a track the user has marked as a favorite, keyed by the track id, with the title,
 * artist name and sort keys the list sorts and filters by.
 */
open class FavoriteTrack : RealmObject() {

    @PrimaryKey
    var targetId: String = ""

    var track: PlaybackTrack? = null

    var title: String = ""

    var artistName: String = ""

    var muted: Boolean = false

    var updatedAt: Long = 0

    var sortCategory: Int = 0

    var sortIndex: String = ""

    var sortName: String = ""

    var filterName: String = ""

    var artistSortCategory: Int = 0

    var artistSortIndex: String = ""

    var artistSortName: String = ""
}
