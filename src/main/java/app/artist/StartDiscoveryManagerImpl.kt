/*
 * Drives the start discovery data in three ways. It loads the selectable artists from the main API
 * and hands them to the store's replace call. It fetches an artist's related artists and passes
 * them to the store's insert-after call for that artist. It also posts the user's chosen artist
 * ids back to the server. Responses are turned into store models by the related artists converter,
 * and each public method returns a Completable whose work is subscribed on the io scheduler.
 */
package app.artist

import app.artist.api.ArtistApi
import app.discovery.mapper.RelatedArtistsConverter
import app.artist.realm.RelatedArtistsStoreContract
import app.user.api2.MainApi
import fm.awa.data.proto.RelatedArtistsProto
import fm.awa.data.proto.StartDiscoveryCreateRequestProto
import fm.awa.data.proto.StartDiscoveryProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

class StartDiscoveryManagerImpl(private val meApi: MainApi, private val artistApi: ArtistApi, private val startDiscoveryArtistsRepository: RelatedArtistsStoreContract, private val startDiscoveryArtistConverter: RelatedArtistsConverter) : StartDiscoveryManager {
    /**
     * map runs only for its side effect of storing the converted artists; its Unit result is
     * dropped by ignoreElement.
     */
    override fun syncStartDiscoveryArtists(): Completable = meApi
            .getStartDiscovery2()
            .subscribeOn(Schedulers.io())
            .map { data ->
                saveStartDiscoveryArtists(data)
            }.ignoreElement()

    private fun saveStartDiscoveryArtists(data: StartDiscoveryProto) {
        val artists = startDiscoveryArtistConverter.convertStartDiscovery(data)
        startDiscoveryArtistsRepository.replaceRelatedArtists(artists)
    }

    /**
     * defer builds the request only at subscription, and subscribeOn(io) moves that build and the
     * API call off the caller's thread.
     */
    override fun sendSelectedArtists(selectedArtistIds: List<String>): Completable = Completable
            .defer {
                buildSendRequest(selectedArtistIds)
            }
            .subscribeOn(Schedulers.io())

    override fun syncRelatedArtists(artistId: String, limit: Int): Completable = artistApi
            .getRelatedArtists(artistId, limit)
            .subscribeOn(Schedulers.io())
            .map { addRelatedArtists(artistId, it) }
            .ignoreElement()

    private fun addRelatedArtists(artistId: String, relatedArtists: RelatedArtistsProto) {
        val artists = startDiscoveryArtistConverter.convertRelatedArtists(artistId, relatedArtists)

        startDiscoveryArtistsRepository.insertRelatedArtistsAfter(artistId, artists)
    }

    private fun buildSendRequest(selectedArtistIds: List<String>): CompletableSource {
        // An empty selection completes at once without contacting the server.
        return if (selectedArtistIds.isEmpty()) {
            Completable.complete()
        } else {
            val request = StartDiscoveryCreateRequestProto.Builder()
                    .artistIds(selectedArtistIds)
                    .build()
            meApi.createStartDiscovery(request)
        }
    }
}
