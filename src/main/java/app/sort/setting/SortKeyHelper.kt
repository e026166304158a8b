/*
 * Builds sort keys and index headings for display names. sortKey uppercases and kana-converts a
 * name, can drop a leading "THE ", and rewrites ウ and ヴ so they sort next to each other. The key's
 * first character then goes to getIndexCategory for the section and to toRowHead for the letter or
 * kana-row heading.
 */
package app.sort.setting

import fm.awa.common.extension.hiraToKata
import java.util.Locale

internal object SortKeyHelper {

    // 先頭の "THE " を取り除く。取り除いて空になる場合は元の文字列を返す
    fun stripLeadingThe(value: String): String {
        // For example, "THE BEATLES" gives "BEATLES". "THE " alone would strip to empty, so "THE "
        // is returned unchanged.
        return value.removePrefix("THE ").takeIf { it.isNotEmpty() } ?: value
    }

    fun toUpperKana(value: String?): String {
        // Null, empty and whitespace-only input all yield the empty string, and so does a null
        // result from the kana conversion.
        if (value.isNullOrBlank()) return ""

        val hiraToKanaName = value.hiraToKata() ?: return ""
        // Locale.US keeps the uppercasing the same whatever the device locale is.
        return hiraToKanaName.uppercase(Locale.US)
    }

    fun firstCharOrSpace(sortName: String): String {
        // Takes the first UTF-16 unit. A blank key gives " ", which later lands in the BLANK
        // section under the "#" heading.
        return if (sortName.isNotBlank()) sortName.substring(0, 1) else " "
    }

    private val alphabetRegex = Regex("[a-zA-Z]")
    private val kanaRegex =
        Regex("[\u3041-\u3093\u30A1-\u30F3\uFF67-\uFF9D]") // ぁ～ん、ァ～ン、ｧ～ﾝ

    private val numberRegex = Regex("[0-9]")

    private val aRowRegex =
        Regex("[\u3041-\u304A\u30A1-\u30AA\uFF67-\uFF6B\uFF70-\uFF75]") // ぁ～お、ァ～オ、ｧ～ｫ、ｰ～ｵ

    private val kaRowRegex =
        Regex("[\u304B-\u3054\u30AB-\u30B4\uFF76-\uFF7A]") // か～ご、カ～ゴ、ｶ～ｺ

    private val saRowRegex =
        Regex("[\u3055-\u305E\u30B5-\u30BE\uFF7B-\uFF7F]") // さ～ぞ、サ～ゾ、ｻ～ｿ

    private val taRowRegex =
        Regex("[\u305F-\u3069\u30BF-\u30C9\uFF6F\uFF80-\uFF84]") // た～ど、タ～ド、ｯ、ﾀ～ﾄ

    private val naRowRegex = Regex("[\u306A-\u306E\u30CA-\u30CE\uFF85-\uFF89]") // な～の、ナ～ノ、ﾅ～ﾉ

    private val haRowRegex =
        Regex("[\u306F-\u307D\u30CF-\u30DD\uFF8A-\uFF8E]") // は～ぽ、ハ～ポ、ﾊ～ﾎ

    private val maRowRegex = Regex("[\u307E-\u3082\u30DE-\u30E2\uFF8F-\uFF93]") // ま～も、マ～モ、ﾏ～ﾓ

    private val yaRowRegex =
        Regex("[\u3083-\u3088\u30E3-\u30E8\uFF6C-\uFF96]") // ゃ～よ、ャ～ヨ、ｬ～ﾖ

    private val raRowRegex = Regex("[\u3089-\u308D\u30E9-\u30ED\uFF97-\uFF9B]") // ら～ろ、ラ～ロ、ﾗ～ﾛ

    private val waRowRegex = Regex("[\u308E-\u3093\u30EE-\u30F3\uFF9C-\uFF9D]") // ゎ～ん、ヮ～ン、ﾜ～ﾝ

    /**
     * matches must cover the whole string, so only a single-character initial can be ALPHABET,
     * KANA or NUMBER. Branches are tried in order, and a blank initial such as " " becomes BLANK.
     */
    fun getIndexCategory(initial: String): SortSection {
        return when {
            initial matches alphabetRegex -> SortSection.ALPHABET
            initial matches kanaRegex -> SortSection.KANA
            initial matches numberRegex -> SortSection.NUMBER
            initial.isNotBlank() -> SortSection.OTHER
            else -> SortSection.BLANK
        }
    }

    fun toRowHead(initial: String): String {
        return when {
            // Letters are returned as they are, while digits, symbols and blanks fall through to
            // "#". Branches are checked from the top, so a character covered by several ranges
            // takes the earliest row.
            initial matches alphabetRegex -> initial

            initial matches aRowRegex -> "あ"
            initial matches kaRowRegex -> "か"
            initial matches saRowRegex -> "さ"
            initial matches taRowRegex -> "た"
            initial matches naRowRegex -> "な"

            initial matches haRowRegex -> "は"
            initial matches maRowRegex -> "ま"

            initial matches yaRowRegex -> "や"
            initial matches raRowRegex -> "ら"

            initial matches waRowRegex -> "わ"

            else -> "#"
        }
    }

    fun sortKey(value: String?, stripThe: Boolean): String {
        val upper = toUpperKana(value)
        // An empty result becomes " ", which firstCharOrSpace and the section helpers treat as
        // blank.
        if (upper.isEmpty()) return " "

        // Stripping runs on the uppercased value because stripLeadingThe only matches the
        // uppercase prefix. ウ is expanded first, because replacing ヴ first would let that step
        // turn its ウB into ウAB.
        val replaced = if (stripThe) stripLeadingThe(upper) else upper

        // ゔ・ヴ が ウ の直後に並ぶようにする
        @Suppress("SpellCheckingInspection") return replaced.replace("ウ", "ウA").replace("ゔ", "ウB")
            .replace("ヴ", "ウB")
    }
}
