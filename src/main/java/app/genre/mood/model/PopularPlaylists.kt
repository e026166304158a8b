/*
 * Stored popular playlists for a mood, keyed by mood id, with update and cache timestamps taken
 * from the proto.
 */
package app.genre.mood.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import io.realm.RealmList
import io.realm.RealmObject

open class PopularPlaylists : RealmObject() {
    @PrimaryKey
    var id: String = ""

    var updatedAt: Long = 0L
    var cachedAt: Long = 0L

    var playlists = RealmList<Playlist>()
}
