/*
 * Holds a megaphone banner's display data, gives every field a default, and derives from the
 * enabled, read and trigger fields whether it may be shown.
 */
package fm.awa.data.discovery.dto

data class DiscoveryMegaphone(
        val id: String = "invalid",
        val enabled: Boolean = false,
        val isRead: Boolean = false,
        val readTriggers: List<ReadTrigger> = listOf(),
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val texts: List<Text> = listOf(),
        val leftButton: Button? = null,
        val rightButton: Button? = null
) {
    /**
     * Computed once at construction; it is true only when enabled, unread and at least one trigger
     * is present, so a default instance yields false.
     */
    val isAvailable = enabled && !isRead && readTriggers.isNotEmpty()

    data class Text(
            val text: String? = null,
            val deepLink: String? = null,
            val isBold: Boolean = false,
            val color: String? = null
    )

    data class Button(
            val isDisable: Boolean = false,
            val text: String? = null,
            val deepLink: String? = null,
            val textColor: String? = null,
            val backgroundColor: String? = null,
            val borderColor: String? = null
    )

    enum class ReadTrigger(private val key: String) {
        IN_VIEW("in-view"),
        LEFT_BUTTON("left-button"),
        RIGHT_BUTTON("right-button");

        companion object{
            fun findByKey(key: String):ReadTrigger?{
                // Compares against the hyphenated keys, not the enum names, so "IN_VIEW" or any
                // unknown key returns null.
                return ReadTrigger.values().find { it.key == key }
            }
        }

    }

    companion object {

        /**
         * Built entirely from defaults, so its id is "invalid" and isAvailable is false.
         */
        val EMPTY = DiscoveryMegaphone()

    }
}
