package app.playlist.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Playlists a track appears on, keyed by the track id. offset is where the next page starts.
 */
open class TrackPlaylists : RealmObject() {
    @PrimaryKey var id: String = ""
    var offset: Int = 0
    var playlists: RealmList<Playlist> = RealmList()
}
