package app.realm

/**
 * The accessors Realm generates for DraftRoomContent (f/a/e/draft/model/DraftRoomContent.kt), as the model overrides them.
 */
interface DraftRoomContentInterface {
    fun realmSetContent(content: String): Unit
    fun realmGetContent(): String
    fun realmGetPrimaryKey(): String?
    fun realmSetPrimaryKey(primaryKey: String?): Unit
    fun realmGetContentType(): Int
    fun realmSetContentType(contentType: Int): Unit
}
