/*
 * One-off events sent from the view model. DoneAnimation carries the selected artist ids that the
 * fragment animates.
 */
package app.startdiscovery.artists

internal sealed class StartDiscoveryArtistsEvent {
    data class DoneAnimation(val selectedArtistIds: List<String>) : StartDiscoveryArtistsEvent()
}
