/*
 * Classifies the first character of a sort name for an index bar and builds normalized sort keys.
 * Callers take one character with firstChar. getIndexGroup then gives a coarse group number for
 * ordering, and toRowLabel maps the character to a label from INDEX_LABELS. normalizeSortKey
 * builds a comparable key from a whole name. All checks use single-character regexes held in
 * immutable fields, so the object keeps no mutable state.
 */
package app.offline.di

import fm.awa.common.extension.hiraToKata
import java.util.Locale

/**
 * 五十音のインデックス分類ヘルパー
 *
 * @deprecated This class is only for old Migration. Use data.sort_filter.SortFilterHelper instead.
 */

@Deprecated("This class is only for old Migration. Use data.sort_filter.SortFilterHelper instead.")
object KanaIndexHelper {

    /**
     * インデックスバーに表示するラベル一覧（ローマ字 + あかさたな + #）
     */
    val INDEX_LABELS = listOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
        "あ", "か", "さ", "た", "な", "は", "ま", "や", "ら", "わ", "#"
    )

    /**
     * コンパクトなインデックスバーの表示ラベル
     */
    val COMPACT_LABELS = listOf(
        "A", "・", "D", "・", "G", "・", "J", "・", "M", "・", "P", "・", "S", "・", "V", "・", "Y", "・",
        "か", "・", "な", "・", "や", "・", "#"
    )

    /**
     * Each class matches one character, and Regex.matches needs the whole input to match, so any
     * input longer than one character fails every pattern.
     */
    private val LATIN_PATTERN = "[a-zA-Z]".toRegex()
    private val KANA_PATTERN = "[ぁ-ん\u30A1-\u30F3\uFF67-\uFF9D]".toRegex()
    private val DIGIT_PATTERN = "[0-9]".toRegex()

    /**
     * Each kana row has one pattern that lists the character ranges belonging to that row.
     * toRowLabel tries them in the order below and takes the first hit.
     */
    private val A_ROW_PATTERN = "[ぁ-お\u30A1-\u30AA\uFF67-\uFF6B\uFF70-\uFF75]".toRegex()
    private val KA_ROW_PATTERN = "[か-ご\u30AB-\u30B4\uFF76-\uFF7A]".toRegex()
    private val SA_ROW_PATTERN = "[さ-ぞ\u30B5-\u30BE\uFF7B-\uFF7F]".toRegex()
    private val TA_ROW_PATTERN = "[た-ど\u30BF-\u30C9\uFF6F\uFF80-\uFF84]".toRegex()
    private val NA_ROW_PATTERN = "[な-の\u30CA-\u30CE\uFF85-\uFF89]".toRegex()
    private val HA_ROW_PATTERN = "[は-ぽ\u30CF-\u30DD\uFF8A-\uFF8E]".toRegex()
    private val MA_ROW_PATTERN = "[ま-も\u30DE-\u30E2\uFF8F-\uFF93]".toRegex()
    private val YA_ROW_PATTERN = "[\u3083-よ\u30E3-\u30E8\uFF6C-\uFF96]".toRegex()
    private val RA_ROW_PATTERN = "[ら-ろ\u30E9-\u30ED\uFF97-\uFF9B]".toRegex()
    private val WA_ROW_PATTERN = "[\u308E-ん\u30EE-\u30F3\uFF9C-\uFF9D]".toRegex()

    /**
     * sortableName の先頭1文字を返す (空白のみの場合は " ")
     */
    @JvmStatic
    fun firstChar(sortableName: String): String {
        // Blank input, including "", returns " ", so callers never get an empty string. Otherwise
        // the first UTF-16 char is returned, e.g. "Beat" gives "B".
        if (sortableName.isBlank()) return " "
        return sortableName.substring(0, 1)
    }

    /**
     * インデックスラベルの大分類グループ番号を返す
     */
    @JvmStatic
    fun getIndexGroup(initial: String): Int {
        // Checked in order: Latin gives 1, kana 2, digit 3, any other non-blank character 4, and
        // blank or empty input 9. For example, "b" gives 1, "7" gives 3, "!" gives 4 and " " gives
        // 9.
        return when {
            LATIN_PATTERN.matches(initial) -> 1
            KANA_PATTERN.matches(initial) -> 2
            DIGIT_PATTERN.matches(initial) -> 3
            initial.isNotBlank() -> 4
            else -> 9
        }
    }

    /**
     * 1文字のかな（ひらがな/カタカナ/半角カタカナ）から行ラベルを返す (英字はそのまま, それ以外は "#")
     */
    @JvmStatic
    fun toRowLabel(initial: String): String {
        // Latin letters keep their case, so "a" returns "a", which is not in INDEX_LABELS;
        // uppercase the character first to get "A".
        if (LATIN_PATTERN.matches(initial)) return initial
        return when {
            A_ROW_PATTERN.matches(initial) -> "あ"
            KA_ROW_PATTERN.matches(initial) -> "か"
            SA_ROW_PATTERN.matches(initial) -> "さ"
            TA_ROW_PATTERN.matches(initial) -> "た"
            NA_ROW_PATTERN.matches(initial) -> "な"
            HA_ROW_PATTERN.matches(initial) -> "は"
            MA_ROW_PATTERN.matches(initial) -> "ま"
            YA_ROW_PATTERN.matches(initial) -> "や"
            RA_ROW_PATTERN.matches(initial) -> "ら"
            WA_ROW_PATTERN.matches(initial) -> "わ"
            else -> "#"
        }
    }

    /**
     * ひらがなをカタカナに変換し、英字を大文字に統一したソートキーを返す。
     */
    @JvmStatic
    fun normalizeSortKey(value: String?): String {
        // Null, empty or whitespace-only input gives " ", and so does a null result from
        // hiraToKata. Locale.US makes uppercasing the same under every device locale, e.g. "i"
        // becomes "I" even under a Turkish default.
        if (value.isNullOrBlank()) return " "
        return value
            .hiraToKata()
            ?.uppercase(Locale.US)
            ?: " "
    }
}
