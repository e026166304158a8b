package fm.awa.data.favorite.entity

import app.discovery.model.ArtistEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: an artist the user has marked as a favorite, keyed by the artist id, with the name
 * and sort keys the list sorts and filters by.
 */
open class FavoriteArtist : RealmObject() {

    @PrimaryKey
    var targetId: String = ""

    var artist: ArtistEntity? = null

    var name: String = ""

    var rank: Int = 0

    var saved: Boolean = false

    var updatedAt: Long = 0

    var sortCategory: Int = 0

    var sortIndex: String = ""

    var sortName: String = ""

    var filterName: String = ""
}
