/*
 * Declares remote fetches of data sets for artists, albums, tracks, playlists and users, each
 * taking a list of ids and returning one DataSetProto in a Single.
 */
package app.remote.dataset

import fm.awa.data.proto.DataSetProto
import io.reactivex.rxjava3.core.Single

interface DataSetApi {
    fun fetchArtistDataSets(artistIds: List<String>): Single<DataSetProto>
    fun fetchAlbumDataSets(albumIds: List<String>): Single<DataSetProto>
    fun fetchTrackDataSets(trackIds: List<String>): Single<DataSetProto>
    fun fetchPlaylistDataSets(playlistIds: List<String>): Single<DataSetProto>
    fun fetchUserDataSets(userIds: List<String>): Single<DataSetProto>

    companion object {
        /**
         * Most ids sent in one request.
         */
        const val API_LIMIT = 200
    }
}
