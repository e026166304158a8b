package fm.awa.data.favorite.entity

import app.discovery.model.ArtistEntity
import io.realm.RealmObject

/**
 * Realm Model: an artist the user has marked as a favorite, keyed by the artist id.
 */
open class FavoriteArtist : RealmObject() {

    var id: String = ""

    var artist: ArtistEntity? = null
}
