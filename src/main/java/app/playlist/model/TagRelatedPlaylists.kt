package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Playlists related to one tag, keyed by the tag id. offset is where the next page starts.
 */
open class TagRelatedPlaylists : RealmObject() {
    @PrimaryKey var id: String = ""
    var loadedAt: Long = 0
    var offset: Int = 0
    var playlists: RealmList<Playlist> = RealmList()
}
