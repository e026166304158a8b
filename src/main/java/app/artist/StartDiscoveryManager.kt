package app.artist

import io.reactivex.rxjava3.core.Completable

/**
 * Manage data of the start discovery feature.
 */
interface StartDiscoveryManager {
    /**
     * Fetch the list of artists available for selection to configure the start discovery and stores them into the database
     */
    fun syncStartDiscoveryArtists(): Completable

    /**
     * Send to the server the user selected artists for the discovery
     */
    fun sendSelectedArtists(selectedArtistIds: List<String>): Completable

    /**
     * Fetches the similar artists of the given [artistId] and stores them into the database
     */
    fun syncRelatedArtists(artistId: String, limit: Int): Completable
}
