/*
 * Four possible states of start discovery; only Selected carries chosen artist ids.
 */
package fm.awa.data.promotion.dto

sealed class StartDiscoveryState {
    object Completed: StartDiscoveryState()
    data class Selected(
        val selectedArtistIds: List<String>,
    ): StartDiscoveryState()
    object Started: StartDiscoveryState()
    object None: StartDiscoveryState()
}
