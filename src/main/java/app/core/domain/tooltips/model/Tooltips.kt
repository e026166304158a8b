/*
 * Tooltip flags stored as one value; playOnPlaylistCard defaults to false.
 */
package app.core.domain.tooltips.model

data class Tooltips(
    val playOnPlaylistCard: Boolean = false
)
