package app.realm

/**
 * The accessors Realm generates for StringHolder (app/text/StringHolder.kt), as the model overrides them.
 */
interface StringHolderInterface {
    fun realmGetText(): String?
    fun realmSetText(text: String?): Unit
}
