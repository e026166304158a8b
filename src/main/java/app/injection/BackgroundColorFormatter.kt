package app.injection

import fm.awa.liverpool.R

/**
 * Font resources of the three weights CustomFontTextView picks from. The tree ships one font
 * file, so every weight names it.
 */
object BackgroundColorFormatter {
    val bold = R.font.noto_sans
    val regular = R.font.noto_sans
    val medium = R.font.noto_sans
}
