/*
 * Keeps TrackStore in step with TrackSource: saveTracks replaces the stored tracks with every
 * track read from the source, and clear empties the store. Both run on the io scheduler once
 * subscribed.
 */
package app.local.artistmedia

import local.cache.TrackStore
import app.library.mediastore.TrackSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalTrackSyncImpl(private val localTrackApi: TrackSource, private val localTrackRepository: TrackStore) : LocalTrackSaver {

    override fun saveTracks(): Completable {
        return Completable.fromAction { saveTracksFromApi() }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable.fromAction(this::clearTrackRepository)
            .subscribeOn(Schedulers.io())
    }

    private fun clearTrackRepository() {
        localTrackRepository.clear()
    }

    private fun saveTracksFromApi() {
        // All tracks are read before replaceAll is called.
        localTrackRepository.replaceAll(localTrackApi.getAllTracks())
    }
}
