/*
 * Refreshes one artist's data set: it reads the stored update time, asks the API for the artist
 * with that time, and saves the returned data set through the local store.
 */
package app.artist

import app.artist.api.ArtistApi
import app.artist.realm.DataSetLocalStore
import app.data.realm.RealmUtil
import fm.awa.data.proto.DataSetProto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistSyncerImpl(private val realmUtil: RealmUtil, private val artistApi: ArtistApi, private val artistRepository: DataSetLocalStore) : ArtistSyncer {

    /**
     * fromCallable with subscribeOn(io) reads the update time on io when subscribed, not when sync
     * is called; a missing time is sent as 0, and the data set is saved before completion is
     * signalled.
     */
    override fun sync(artistId: String): Completable = Single
            .fromCallable { getUpdatedAtOrZero(artistId) }
            .subscribeOn(Schedulers.io())
            .flatMap { updatedAt -> fetchArtistForUpdate(artistId, updatedAt) }
            .doOnSuccess { data -> saveDataSet(data) }
            .ignoreElement()

    private fun fetchArtistForUpdate(id: String, updatedAt: Long): Single<DataSetProto> = artistApi.getArtist(id, updatedAt)

    private fun getUpdatedAtOrZero(id: String): Long = artistRepository.getUpdatedAt(id) ?: 0L

    private fun saveDataSet(data: DataSetProto) = artistRepository.saveDataSetProto(data)
}
