/*
 * Gender options, each tied to an integer key for lookup.
 */
package fm.awa.data.demographic.dto

enum class Gender(val key: Int) {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2),
    NON_BINARY(3),
    ;

    companion object {
        fun findByKey(key: Int): Gender {
            // Any key with no match, such as 7 or -1, yields UNKNOWN rather than throwing.
            return values().firstOrNull { e -> e.key == key } ?: UNKNOWN
        }
    }
}
