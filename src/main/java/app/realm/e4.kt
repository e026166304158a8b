package app.realm

import app.library.model.ContentSection
import io.realm.RealmList

/**
 * The accessors Realm generates for ContentSectionList (app/library/model/ContentSectionList.kt), as the model overrides them.
 */
interface e4 {
    fun T0(p0: Int): Unit
    fun W(): RealmList<ContentSection>?
    fun a(): String?
    fun b(p0: String?): Unit
    fun m0(p0: RealmList<ContentSection>?): Unit
    fun o0(): Int
}
