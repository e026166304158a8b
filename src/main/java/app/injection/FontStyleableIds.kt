package app.injection

import fm.awa.liverpool.R

/**
 * The styleable CustomFontTextView reads its font weight from, and that attribute's index.
 */
object FontStyleableIds {
    val fontAttrSet: IntArray = R.styleable.CustomFontTextView
    val fontStyleIndex = R.styleable.CustomFontTextView_customFontTextView_fontStyle
}
