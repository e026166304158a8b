package app.realm

import app.playlist.model.PlaylistPackage
import io.realm.RealmList

/**
 * The accessors Realm generates for TrackGroup (app/genre/comment/model/TrackGroup.kt), as the model overrides them.
 */
interface c8 {
    fun A2(): RealmList<PlaylistPackage>
    fun a(): String
    fun b(value: String): Unit
    fun S3(value: RealmList<PlaylistPackage>): Unit
}
