/*
 * Declares eight getter-and-setter pairs, one pair per stored field of a content details record,
 * which the model implements so Realm reads and writes them. The strings and the decoration are
 * nullable, while the timestamp and the explicit flag are primitives that cannot be null.
 */
package app.realm

import app.blocking.model.UserBlockStatus

/**
 * The accessors Realm generates for ContentDetails (app/library/model/ContentDetails.kt), as the model overrides them.
 */
interface ContentDetailsInterface {
    fun realmGetTimestamp(): Long
    fun realmSetTitle(title: String?): Unit
    fun realmGetTitle(): String?
    fun realmSetTimestamp(timestamp: Long): Unit
    fun realmGetId(): String?
    fun realmSetId(id: String?): Unit
    fun realmGetDescription(): String?
    fun realmGetUrl(): String?
    fun realmSetSubtitle(subtitle: String?): Unit
    fun realmSetUrl(url: String?): Unit
    fun realmGetSubtitle(): String?
    fun realmSetDescription(description: String?): Unit
    fun realmSetDecoration(decoration: UserBlockStatus?): Unit
    fun realmGetDecoration(): UserBlockStatus?
    fun realmGetExplicit(): Boolean
    fun realmSetExplicit(explicit: Boolean): Unit
}
