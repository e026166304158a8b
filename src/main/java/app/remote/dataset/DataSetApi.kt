package app.remote.dataset

import fm.awa.data.proto.DataSetProto
import g.a.u.b.y

/**
 * Fetches data sets in batches of IDs, with one method for each kind of entity.
 */
interface DataSetApi {
    fun fetchArtistDataSets(artistIds: List<String>): y<DataSetProto>
    fun fetchAlbumDataSets(albumIds: List<String>): y<DataSetProto>
    fun fetchTrackDataSets(trackIds: List<String>): y<DataSetProto>
    fun fetchPlaylistDataSets(playlistIds: List<String>): y<DataSetProto>
    fun fetchUserDataSets(userIds: List<String>): y<DataSetProto>

    companion object
}
