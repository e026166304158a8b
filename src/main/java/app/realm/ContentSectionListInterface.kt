package app.realm

import app.library.model.ContentSection
import io.realm.RealmList

/**
 * The accessors Realm generates for ContentSectionList (app/library/model/ContentSectionList.kt), as the model overrides them.
 */
interface ContentSectionListInterface {
    fun realmSetCount(count: Int): Unit
    fun realmGetSections(): RealmList<ContentSection>?
    fun realmGetId(): String?
    fun realmSetId(id: String?): Unit
    fun realmSetSections(sections: RealmList<ContentSection>?): Unit
    fun realmGetCount(): Int
}
