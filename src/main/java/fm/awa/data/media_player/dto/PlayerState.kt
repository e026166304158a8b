/*
 * Pairs a device with an integer state code and derives status flags; the defaults describe a
 * stopped mobile player.
 */
package fm.awa.data.media_player.dto

data class PlayerState(
    val device: Device = Device.MOBILE,
    val state: Int = 0
) {

    enum class Device {
        MOBILE,
        CAST,
    }

    // State codes: 0 and 1 are stopped, 2 is paused, 6 is buffering
    val isPlaying: Boolean get() = state != 2 && state != 1 && state != 0
    val isPause: Boolean get() = state == 2
    val isStopped: Boolean get() = state == 1 || state == 0
    val isBuffering: Boolean get() = state == 6
    val isCasting: Boolean get() = device == Device.CAST

}
