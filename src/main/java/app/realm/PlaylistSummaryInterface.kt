package app.realm

import app.ranking.model.ArrowInfo
import io.realm.RealmList

/**
 * The accessors Realm generates for PlaylistSummary (app/genre/comment/model/PlaylistSummary.kt), as the model overrides them.
 */
interface PlaylistSummaryInterface {
    fun realmGetId(): String
    fun realmGetTitle(): String
    fun realmGetTracks(): RealmList<ArrowInfo>
    fun realmGetDescription(): String?
    fun realmSetId(id: String): Unit
    fun realmSetTitle(title: String): Unit
    fun realmSetTracks(tracks: RealmList<ArrowInfo>): Unit
    fun realmSetDescription(description: String?): Unit
}
