/*
 * Names keyboard adjust modes with their flag values. PAN is the default, reachable from Java as a
 * static getter.
 */
package app.ui.keyboard

enum class KeyboardAdjustMethod(private val adjustFlags: Int) {
    UNSPECIFIED(0x00000000),
    RESIZE(0x00000010),
    PAN(0x00000020),
    NOTHING(0x00000030);

    val flags: Int
        get() = adjustFlags

    companion object {
        @JvmStatic
        val default: KeyboardAdjustMethod = KeyboardAdjustMethod.PAN
    }

}
