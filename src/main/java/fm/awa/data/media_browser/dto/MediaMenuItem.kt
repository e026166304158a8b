/*
 * Contract for menu entries: a media ID plus name and icon resource IDs.
 */
package fm.awa.data.media_browser.dto

interface MediaMenuItem {
    val mediaId: String
    val nameResId: Int
    val iconResId: Int
}
