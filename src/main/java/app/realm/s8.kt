package app.realm

import app.ranking.model.ArrowInfo
import io.realm.RealmList

/**
 * The accessors Realm generates for PlaylistSummary (app/genre/comment/model/PlaylistSummary.kt), as the model overrides them.
 */
interface s8 {
    fun a(): String
    fun J0(): String
    fun R5(): RealmList<ArrowInfo>
    fun C0(): String?
    fun b(value: String): Unit
    fun V0(value: String): Unit
    fun Ba(value: RealmList<ArrowInfo>): Unit
    fun B0(value: String?): Unit
}
