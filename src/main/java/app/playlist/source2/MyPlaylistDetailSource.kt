package app.playlist.source2

import app.playlist.model.PlaylistDetail
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Detail lookup through the my-playlist query, keyed by playlist id.
 */
interface MyPlaylistDetailSource {
    fun getMyPlaylistDetail(playlistId: String): Flowable<d1<PlaylistDetail>>
}
