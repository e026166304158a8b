package app.realm

import f.a.e.draft.model.DraftRoomContent
import io.realm.RealmList

/**
 * The accessors Realm generates for DraftRoom (f/a/e/draft/model/DraftRoom.kt), as the model overrides them.
 */
interface w5 {
    fun a(): String?
    fun b(value: String?): Unit
    fun C0(): String?
    fun B0(value: String?): Unit
    fun B4(): Int
    fun y2(value: Int): Unit
    fun I3(): Int
    fun Z3(value: Int): Unit
    fun Id(): RealmList<DraftRoomContent>
    fun Jc(value: RealmList<DraftRoomContent>): Unit
    fun K7(): String?
    fun le(value: String?): Unit
    fun M(): String?
    fun L(value: String?): Unit
    fun Td(): String?
    fun D4(value: String?): Unit
    fun F3(): String?
    fun X3(value: String?): Unit
    fun md(value: Boolean): Unit
    fun o8(): Boolean
}
