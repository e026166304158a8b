/*
 * Contract for track playlist data: stored groups as RealmResults, or one page of playlist ids
 * chosen by limit and offset as a Single.
 */
package app.myplaylist.sync

import app.playlist.model.TrackPlaylists
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface TrackPlaylistsSource {
    /**
     * 楽曲から作られたプレイリストのグループを取得する
     */
    fun getTrackPlaylists(trackId: String): RealmResults<TrackPlaylists>

    /**
     * 楽曲から作られたプレイリストの ID を取得する
     */
    fun getTrackPlaylistIds(
        trackId: String,
        limit: Int,
        offset: Int
    ): Single<List<String>>
}
