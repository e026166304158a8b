package app.realm

/**
 * The accessors Realm generates for StringEntity (app/realm/entity/StringEntity.kt), as the model overrides them.
 */
interface y5 {
    fun a(): String?
    fun b(value: String?): Unit
}
