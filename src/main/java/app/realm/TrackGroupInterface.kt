package app.realm

import app.playlist.model.PlaylistPackage
import io.realm.RealmList

/**
 * The accessors Realm generates for TrackGroup (app/genre/comment/model/TrackGroup.kt), as the model overrides them.
 */
interface TrackGroupInterface {
    fun realmGetTracks(): RealmList<PlaylistPackage>
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetTracks(tracks: RealmList<PlaylistPackage>): Unit
}
