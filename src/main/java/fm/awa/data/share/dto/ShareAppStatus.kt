/*
 * Carries a single Boolean, isLineAvailable, as an immutable data-class value.
 */
package fm.awa.data.share.dto

data class ShareAppStatus(
    val isLineAvailable: Boolean
)
