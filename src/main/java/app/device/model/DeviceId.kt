/*
 * Device identifier pairing an id string with its source; the defaults are an empty id and
 * PSEUDO_ID.
 */
package app.device.model

data class DeviceId(
    val id: String = "",
    val source: Source = Source.PSEUDO_ID
) {
    /**
     * DeviceIdMapper.getSourceCode returns these codes, 3 and 4.
     */
    enum class Source(val code: Int) {
        ANDROID_ID(3),
        PSEUDO_ID(4);

        companion object
    }
}
