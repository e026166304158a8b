package app.artist.query

import app.artist.ArtistDataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistPopularityCheckerImpl(
    private val artistQuery: ArtistDataSource
) : ArtistPopularityChecker {

    companion object {
        /**
         * Used both as the query argument and as the bar: 6 ids give true, 5 give false.
         */
        const val THRESHOLD = 6
    }

    override fun hasPopularTracks(artistId: String): Single<Boolean> {
        // subscribes on the io scheduler, then maps to whether the threshold is reached
        return artistQuery.fetchArtistPlaylistIds(artistId, THRESHOLD)
            .subscribeOn(Schedulers.io())
            .map { tracks -> tracks.size >= THRESHOLD }
    }
}
