package app.realm

/**
 * The accessors Realm generates for ContentArtwork (app/library/model/ContentArtwork.kt), as the model overrides them.
 */
interface i4 {
    fun F4(p0: String?): Unit
    fun M8(p0: String?): Unit
    fun a(): String?
    fun b(p0: String?): Unit
    fun lc(): String?
    fun pa(): String?
}
