package app.artist

import io.reactivex.rxjava3.core.Completable

/**
 * Manage synchronisation of an artist data with the server.
 */
interface ArtistSyncer {
    /**
     * Synchronise data of the given artist.
     */
    fun sync(artistId: String): Completable
}
