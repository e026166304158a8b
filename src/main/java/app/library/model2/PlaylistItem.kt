/*
 * Realm-persisted record that attaches an optional AlbumSection and an optional ArtistSection to a
 * unique key and a position.
 */
package app.library.model2

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class PlaylistItem (
    @PrimaryKey
    var key: String = "id",
    var id: Long = 0,
    var position: Long = 0,
    var album: AlbumSection? = null,
    var artist: ArtistSection? = null
) : RealmObject()
