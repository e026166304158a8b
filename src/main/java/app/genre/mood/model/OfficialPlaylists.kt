/*
 * Stored official playlists for a mood, keyed by mood id. playlistCount records the size of the
 * source proto list.
 */
package app.genre.mood.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class OfficialPlaylists : RealmObject() {
    @PrimaryKey
    var id: String = ""

    var updatedAt: Long = 0L
    var cachedAt: Long = 0L

    var playlists = RealmList<Playlist>()

    var playlistCount: Int = 0
}
