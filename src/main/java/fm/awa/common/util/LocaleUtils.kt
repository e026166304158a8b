/*
 * True only when both the default locale's language and its country match Locale.JAPAN.
 */
package fm.awa.common.util

import java.util.Locale

fun isJapanese(): Boolean =
        with(Locale.getDefault()) { language == Locale.JAPAN.language && country == Locale.JAPAN.country }
