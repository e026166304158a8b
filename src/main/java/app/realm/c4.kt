package app.realm

import app.blocking.model.UserBlockStatus

/**
 * The accessors Realm generates for ContentDetails (app/library/model/ContentDetails.kt), as the model overrides them.
 */
interface c4 {
    fun K2(): Long
    fun L(p0: String?): Unit
    fun M(): String?
    fun S2(p0: Long): Unit
    fun a(): String?
    fun b(p0: String?): Unit
    fun d0(): String?
    fun g(): String?
    fun g0(p0: String?): Unit
    fun h(p0: String?): Unit
    fun j0(): String?
    fun k0(p0: String?): Unit
    fun l0(p0: UserBlockStatus?): Unit
    fun n0(): UserBlockStatus?
    fun s0(): Boolean
    fun w0(p0: Boolean): Unit
}
