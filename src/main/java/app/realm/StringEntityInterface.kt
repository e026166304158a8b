package app.realm

/**
 * The accessors Realm generates for StringEntity (app/realm/entity/StringEntity.kt), as the model overrides them.
 */
interface StringEntityInterface {
    fun realmGetValue(): String?
    fun realmSetValue(value: String?): Unit
}
