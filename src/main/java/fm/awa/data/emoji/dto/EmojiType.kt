/*
 * Maps integer keys to emoji kinds; unmatched keys fall back to UNKNOWN.
 */
package fm.awa.data.emoji.dto

enum class EmojiType(val key: Int) {
    UNKNOWN(0),
    GENERAL(1),
    CUSTOM(2);

    companion object {
        fun from(key: Int): EmojiType = entries.firstOrNull { it.key == key } ?: UNKNOWN
    }
}
