/*
 * Serves artist data from two places: a live Realm query against the local store for the artist
 * itself, and ID lists fetched through ArtistApi. Each fetch subscribes on the io scheduler, then
 * maps the response proto down to a list of string IDs. Nothing fetched here is written to the
 * store.
 */
package app.artist

import app.artist.api.ArtistApi
import app.discovery.model.ArtistEntity
import app.artist.realm.DataSetLocalStore
import app.listOrEmpty
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistNetworkDataSource(
    private val artistApi: ArtistApi,
    private val artistRepository: DataSetLocalStore
) : ArtistDataSource {

    /**
     * Makes no network call and returns live Realm results, which stay bound to the thread that
     * ran the query.
     */
    override fun observeArtist(
        artistId: String
    ): RealmResults<ArtistEntity> = artistRepository.queryRelatedArtist(artistId)

    override fun fetchArtistAppearedIds(
        artistId: String,
        limit: Int,
        offset: Int
    ): Single<List<String>> = artistApi.getArtistAppearedPlaylists(artistId, limit, offset)
        .subscribeOn(Schedulers.io())
        .map { proto -> proto.playlists.map { it.id } }

    /**
     * A missing artist entry or track list falls back through listOrEmpty instead of failing the
     * Single.
     */
    override fun fetchArtistPlaylistIds(
        artistId: String,
        limit: Int
    ): Single<List<String>> = artistApi.getArtistsTracks(listOf(artistId), limit, true)
        .subscribeOn(Schedulers.io())
        .map { proto -> proto.artists?.get(artistId)?.tracks?.map { it.id }.listOrEmpty() }

    /**
     * Pages through the artist's albums by limit and offset, and each returned album contributes
     * its id.
     */
    override fun fetchArtistPlaylistIdsFromOffset(
        artistId: String,
        limit: Int,
        offset: Int
    ): Single<List<String>> = artistApi.getArtistAlbums(artistId, limit, offset, null)
        .subscribeOn(Schedulers.io())
        .map { proto -> proto.albums.map { it.id } }

    override fun fetchSelectedArtistIds(
        artistId: String
    ): Single<List<String>> = artistApi.getArtistTracks(artistId, 0, 0, true)
        .subscribeOn(Schedulers.io())
        .map { proto -> proto.tracks.map { it.id } }
}
