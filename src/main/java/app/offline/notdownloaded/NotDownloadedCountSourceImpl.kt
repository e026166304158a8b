package app.offline.notdownloaded

import f.a.e.offline.NotDownloadedArtistStore
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedCountSourceImpl(
    private val artistQuery: NotDownloadedArtistStore,
    private val albumQuery: app.offline.NotDownloadedAlbumsSource,
    private val trackQuery: app.offline.NotDownloadedTracksSource,
    private val playlistQuery: app.offline.NotDownloadedPlaylistsSource
) : NotDownloadedCountSource {
    override fun invoke(): Flowable<Int> {
        // Defer builds the four queries for each subscriber, not when invoke is called.
        return Flowable.defer { createCountFlowable() }
    }

    private fun createCountFlowable(): Flowable<Int> {
        // Emits only after all four sources have emitted once; then any change re-sums.
        return Flowable.combineLatestArray(
            arrayOf(
                artistQuery.getAllBySortOfflinedAt().p().map { it.size },
                albumQuery.getAllBySortOfflinedAt().p().map { it.size },
                trackQuery.getAllSortedByOfflinedAt().p().map { it.size },
                playlistQuery.getAllSortedByOfflinedAt().p().map { it.size }
            )
        ) {
            // For example, 2 artists, 3 albums, 5 tracks and 0 playlists give 10.
            it
                .map { x -> x as Int }
                .sum()
        }
    }
}
