/*
 * Synchronises one artist's features by reading the stored timestamp, requesting the features with
 * it, and saving the response. The value is then discarded, so callers only see completion or
 * error.
 */
package app.artist

import app.artist.api.ArtistApi
import app.artist.realm.ArtistFeatureStore
import fm.awa.data.proto.ArtistFeatureProto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistFeatureSyncerImpl(private val artistApi: ArtistApi,
                              private val artistFeatureRepository: ArtistFeatureStore) : ArtistFeatureSyncer {
    /**
     * defer delays the timestamp read until subscription and runs it on the subscribing thread;
     * only the API request is moved to the io scheduler.
     */
    override fun sync(artistId: String, limit: Int): Completable = Single
            .defer { fetchFeaturesForUpdate(artistId, limit) }
            .ignoreElement()

    private fun fetchFeaturesForUpdate(id: String, limit: Int): Single<ArtistFeatureProto> {
        val lastSaved = artistFeatureRepository.getTimestamp(id)
        // A missing timestamp is sent as 0, and the offset is fixed at 0, so this always requests
        // the first page.
        return artistApi.getArtistFeatures(id, limit, 0, lastSaved ?: 0)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { data ->
                    saveFeatures(id, limit, data)
                }
    }

    private fun saveFeatures(artistId: String, limit: Int, data: ArtistFeatureProto) {
        artistFeatureRepository.saveFeature(artistId, data, limit)
    }
}
