/*
 * Pairs each caption place with its string id; only FOCUS ("focus") exists.
 */
package fm.awa.data.site.dto

enum class ContentCaptionPlace(val id: String) {
    FOCUS("focus")
}
