/*
 * Enumerates local message kinds, each pairing an integer tag with a scheduled-date key string.
 */
package fm.awa.data.messaging.dto

enum class LocalMessageType(val tag: Int, val scheduledDateKey: String) {
    NONE(0, ""),

    RESET_FREE_TIME_LEFT(1, "reset_free_time_left_date"),
    NEXT_DAY_INSTALLED(2, "next_day_installed"),
    REMIND_FREE_TIME_LEFT(3, "remind_free_time_left_date"),
    ;

    companion object {
        /**
         * Scans every constant in turn and returns null for a tag that no constant has, e.g. 7.
         */
        fun findByTag(tag: Int): LocalMessageType? {
            return values().find { it.tag == tag }
        }
    }
}
