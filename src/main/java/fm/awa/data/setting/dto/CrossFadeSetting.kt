/*
 * Holds whether cross-fade is on and its length, with two fixed millisecond lengths.
 */
package fm.awa.data.setting.dto

import java.util.concurrent.TimeUnit

data class CrossFadeSetting(
    val isEnabled: Boolean,
    val duration: Long
) {
    companion object {
        val HIGHLIGHT_DURATION = TimeUnit.SECONDS.toMillis(6L)
        val ROOM_DURATION = TimeUnit.SECONDS.toMillis(3L)
    }
}
