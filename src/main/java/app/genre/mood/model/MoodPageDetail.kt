/*
 * Stored page detail for one mood. Either playlist section may be null when neither the proto nor
 * Realm supplied it.
 */
package app.genre.mood.model

import io.realm.annotations.PrimaryKey
import io.realm.RealmObject

open class MoodPageDetail : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var loadedAt: Long = 0L
    var sequence: Long = 0L

    var officialPlaylists: OfficialPlaylists? = null
    var popularPlaylists: PopularPlaylists? = null
}
