package app.realm

import app.playlist.model.PlaylistPackage
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistTopTracksEntity (app/discovery/model/ArtistTopTracksEntity.kt), as the model overrides them.
 */
interface ArtistTopTracksEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetTracks(): RealmList<PlaylistPackage>?
    fun realmSetTracks(tracks: RealmList<PlaylistPackage>?): Unit
    fun realmGetDurationMs(): Long
    fun realmSetDurationMs(durationMs: Long): Unit
    fun realmGetRank(): Int
    fun realmSetRank(rank: Int): Unit
}
