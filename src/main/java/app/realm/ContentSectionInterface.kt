package app.realm

import app.library.model.ContentDetails
import io.realm.RealmList

/**
 * The accessors Realm generates for ContentSection (app/library/model/ContentSection.kt), as the model overrides them.
 */
interface ContentSectionInterface {
    fun realmSetName(name: String?): Unit
    fun realmGetDetail(): ContentDetails?
    fun realmGetId(): String?
    fun realmSetId(id: String?): Unit
    fun realmGetDetails(): RealmList<ContentDetails>?
    fun realmGetName(): String?
    fun realmSetDetails(details: RealmList<ContentDetails>?): Unit
    fun realmSetDetail(detail: ContentDetails?): Unit
}
