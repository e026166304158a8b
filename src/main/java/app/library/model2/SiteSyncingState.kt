/*
 * Per-section syncing flags, all false by default.
 */
package app.library.model2

data class SiteSyncingState(
    val isForYouSyncing: Boolean = false,
    val isFocusSyncing: Boolean = false,
    val isTrendsSyncing: Boolean = false,
    val isGenreMoodSyncing: Boolean = false
)
