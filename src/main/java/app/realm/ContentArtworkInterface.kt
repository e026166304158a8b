package app.realm

/**
 * The accessors Realm generates for ContentArtwork (app/library/model/ContentArtwork.kt), as the model overrides them.
 */
interface ContentArtworkInterface {
    fun realmSetAltText(altText: String?): Unit
    fun realmSetUrl(url: String?): Unit
    fun realmGetId(): String?
    fun realmSetId(id: String?): Unit
    fun realmGetAltText(): String?
    fun realmGetUrl(): String?
}
