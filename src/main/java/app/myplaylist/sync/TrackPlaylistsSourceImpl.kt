/*
 * Serves stored track playlist groups straight from TrackPlaylistsStorage. Id pages are fetched
 * from the track API on the io scheduler and are not saved.
 */
package app.myplaylist.sync

import app.playlist.model.TrackPlaylists
import app.myplaylist.sync2.TrackPlaylistsStorage
import app.track.api.TrackApi
import fm.awa.data.proto.TrackPlaylistsProto
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackPlaylistsSourceImpl(
    private val trackPlaylistsRepository: TrackPlaylistsStorage,
    private val trackApi: TrackApi
) : TrackPlaylistsSource {

    /**
     * TrackPlaylistsProto に含まれるプレイリストIDの一覧を取得する
     */
    private fun extractPlaylistIds(proto: TrackPlaylistsProto): List<String> =
        proto.playlists.orEmpty().mapNotNull { it.id }

    override fun getTrackPlaylists(trackId: String): RealmResults<TrackPlaylists> =
        this.trackPlaylistsRepository.observeTrackPlaylists(trackId)

    /**
     * Ids keep response order. A null playlist list gives an empty list, and entries without an id
     * are skipped. Example: three entries, one with a null id, give two ids.
     */
    override fun getTrackPlaylistIds(trackId: String, limit: Int, offset: Int): Single<List<String>> =
        this.trackApi.getTrackAppearedPlaylists(trackId, limit, offset)
            .subscribeOn(Schedulers.io())
            .map { proto -> this.extractPlaylistIds(proto) }
}
