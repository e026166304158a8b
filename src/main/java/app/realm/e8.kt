package app.realm

import app.genre.comment.model.ArtistLinks
import app.genre.mood.model.ImageVersions

/**
 * The accessors Realm generates for ChartEntry (app/genre/comment/model/ChartEntry.kt), as the model overrides them.
 */
interface e8 {
    fun Ja(value: ImageVersions?): Unit
    fun U2(): ImageVersions?
    fun a(): String
    fun b(value: String): Unit
    fun d3(): ArtistLinks?
    fun i(): Long
    fun j(value: Long): Unit
    fun ld(value: ArtistLinks?): Unit
    fun m(): Long
    fun n(value: Long): Unit
}
