package app.realm

/**
 * The accessors Realm generates for StringHolder (app/text/StringHolder.kt), as the model overrides them.
 */
interface ca {
    fun T1(): String?
    fun a3(text: String?): Unit
}
