package app.realm

import app.genre.comment.model.ArtistLinks
import app.genre.mood.model.ImageVersions

/**
 * The accessors Realm generates for ChartEntry (app/genre/comment/model/ChartEntry.kt), as the model overrides them.
 */
interface ChartEntryInterface {
    fun realmSetTrack(track: ImageVersions?): Unit
    fun realmGetTrack(): ImageVersions?
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetOwner(): ArtistLinks?
    fun realmGetRank(): Long
    fun realmSetRank(rank: Long): Unit
    fun realmSetOwner(owner: ArtistLinks?): Unit
    fun realmGetScore(): Long
    fun realmSetScore(score: Long): Unit
}
