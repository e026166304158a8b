package app.realm

/**
 * The accessors Realm generates for DraftRoomContent (f/a/e/draft/model/DraftRoomContent.kt), as the model overrides them.
 */
interface u5 {
    fun X(value: String): Unit
    fun b0(): String
    fun a(): String?
    fun b(value: String?): Unit
    fun k4(): Int
    fun n4(value: Int): Unit
}
