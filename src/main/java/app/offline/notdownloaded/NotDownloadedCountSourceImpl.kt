/*
 * Sums the sizes of four offline queries (artists, albums, tracks and playlists) into one live
 * not-downloaded total, which is recomputed whenever any of the queries emits.
 */
package app.offline.notdownloaded

import app.resources.toFlowable
import f.a.e.offline.NotDownloadedArtistStore
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedCountSourceImpl(
    private val artistQuery: NotDownloadedArtistStore,
    private val albumQuery: f.a.e.offline.NotDownloadedAlbumsSource,
    private val trackQuery: f.a.e.offline.NotDownloadedTracksSource,
    private val playlistQuery: f.a.e.offline.NotDownloadedPlaylistsSource
) : NotDownloadedCountSource {
    override fun invoke(): Flowable<Int> {
        // Flowable.defer runs createCountFlowable once for each subscriber, so the queries are
        // called when a subscriber subscribes rather than when invoke is called.
        return Flowable.defer { createCountFlowable() }
    }

    private fun createCountFlowable(): Flowable<Int> {
        // No total is emitted until all four size streams have emitted at least once, and an error
        // in any of them ends the combined stream.
        return Flowable.combineLatestArray(
            arrayOf(
                artistQuery.observeAll().toFlowable().map { it.size },
                albumQuery.getNotDownloadedAlbums().toFlowable().map { it.size },
                trackQuery.getTracks().toFlowable().map { it.size },
                playlistQuery.getPlaylists().toFlowable().map { it.size }
            )
        ) {
            // The latest values arrive as an untyped array, which is why each one is cast to Int.
            // For example, sizes of 2, 3, 0 and 1 give 6.
            it
                .map { x -> x as Int }
                .sum()
        }
    }
}
