/*
 * Callbacks from the artist step: skip, confirm selection, and the card selection events inherited
 * from the card adapter.
 */
package app.startdiscovery.artists

interface ArtistsActionListener : ArtistCardAdapter.ArtistSelectionListener {
    fun onSkipClicked()
    fun onArtistsSelected()
}
