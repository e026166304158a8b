package app.artist

import io.reactivex.rxjava3.core.Completable

/**
 * Manage synchronisation of an artist features with the server.
 */
interface ArtistFeatureSyncer {
    /**
     * Synchronise features of the given artist.
     */
    fun sync(artistId: String, limit: Int): Completable
}
