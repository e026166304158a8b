/*
 * Holds the last fetch time in seconds, plus update and forced-update flags.
 */
package fm.awa.data.for_you.dto

data class ForYouContentsUpdateCheckResult(
    val lastFetchedSec: Long,
    val isUpdated: Boolean,
    val isForceUpdateRequired: Boolean
)
