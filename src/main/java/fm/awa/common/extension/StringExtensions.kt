/*
 * Text helpers that shift hiragana to katakana and collapse whitespace.
 */
package fm.awa.common.extension

/**
 * 文字列をひらがな -> カタカナ に変換
 */
@JvmName("hiraToKata")
fun String.hiraToKata(): String = map { c ->
    val code = c.code
    // Hiragana U+3041–U+3096 shift by 0x60 to katakana, e.g. あ U+3042 becomes ア U+30A2.
    if (code in 0x3041..0x3096) {
        (code + 0x60).toChar()
    } else c
}.joinToString("")

/**
 * Null stays null; after trimming, each whitespace run, line breaks included, becomes one space.
 */
fun String?.removeLineFeedThenTrim(): String? = this?.run {
    trim().replace("""\s+""".toRegex(), " ")
}
