/*
 * Fetches a playlist's tag data from PlaylistApi on the io scheduler and saves it with saveTagAll
 * under the given id. The value is then dropped, so callers see only completion or the fetch or
 * save error.
 */
package app.core.data.tag

import app.playlist.remote.PlaylistApi
import app.tag.repository.PlaylistTagAllStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PlaylistTagAllSyncer(
    private val playlistApi: PlaylistApi,
    private val playlistTagAllRepository: PlaylistTagAllStore
) : PlaylistTagAllSync {
    override fun syncPlaylistTagAll(playlistId: String): Completable {
        return playlistApi.getPlaylistTagAll(playlistId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { playlistTagAllRepository.saveTagAll(it, playlistId) }
            .ignoreElement()
    }
}
