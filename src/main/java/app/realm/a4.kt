package app.realm

import app.library.model.ContentDetails
import io.realm.RealmList

/**
 * The accessors Realm generates for ContentSection (app/library/model/ContentSection.kt), as the model overrides them.
 */
interface a4 {
    fun N0(p0: String?): Unit
    fun U(): ContentDetails?
    fun a(): String?
    fun b(p0: String?): Unit
    fun b1(): RealmList<ContentDetails>?
    fun r0(): String?
    fun v1(p0: RealmList<ContentDetails>?): Unit
    fun yc(p0: ContentDetails?): Unit
}
