package app.realm

/**
 * The accessors Realm generates for DeviceAccessToken (app/device/model/DeviceAccessToken.kt), as the model overrides them.
 */
interface w4 {
    fun a(): String
    fun b(value: String): Unit
    fun m6(): String
    fun B6(value: String): Unit
    fun I6(): Long
    fun M9(value: Long): Unit
    fun v7(): Long
    fun x7(value: Long): Unit
    fun m(): Long
    fun n(value: Long): Unit
}
