/*
 * Fixed integer codes per section, and the codes jump from 4 to 9, then 99.
 */
package app.sort.setting

enum class SortSection(val code: Int) {
    ALPHABET(1),
    KANA(2),
    NUMBER(3),
    OTHER(4),
    BLANK(9),
    UNDEFINED(99);
}
