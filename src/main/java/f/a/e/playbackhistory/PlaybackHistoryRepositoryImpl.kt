/*
 * Adapts the synchronous history store to the reactive contract. Each of the nine operations wraps
 * exactly one store call in Completable.fromAction and moves it onto the IO scheduler. Nothing
 * touches the store until someone subscribes, and every new subscription runs the call again. An
 * exception from the store reaches the subscriber as onError rather than being thrown to the
 * caller.
 */
package f.a.e.playbackhistory

import f.a.e.playback.history.PlaybackHistoryStore
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaybackHistoryRepositoryImpl(private val playbackHistoryRepository: PlaybackHistoryStore) : PlaybackHistoryRepository {
    /**
     * Building this Completable does no store work; the action runs on an IO thread only once
     * subscribed.
     */
    override fun addDownloadedPlaylistHistory(downloadedPlaylistId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeDownloadedPlaylist(downloadedPlaylistId)
            }.subscribeOn(Schedulers.io())

    override fun addMyPlaylistHistory(myPlaylistId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeMyPlaylist(myPlaylistId)
            }.subscribeOn(Schedulers.io())

    override fun addPlaylistHistory(playlistId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removePlaylist(playlistId)
            }.subscribeOn(Schedulers.io())

    override fun addAlbumHistory(albumId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeAlbum(albumId)

            }.subscribeOn(Schedulers.io())

    /**
     * Clears the whole store in one call, with no filtering by item type here.
     */
    override fun deleteAllPlaybackHistory(): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.clearAll()
            }.subscribeOn(Schedulers.io())

    /**
     * The id is passed through unchecked, so how empty or unknown ids behave is up to the store.
     */
    override fun deletePlaybackHistoryById(id: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeHistory(id)
            }.subscribeOn(Schedulers.io())

    override fun addArtistHistory(artistId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeArtist(artistId)
            }.subscribeOn(Schedulers.io())

    override fun addDownloadedAlbumHistory(downloadedAlbumId: String): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.removeDownloadedAlbum(downloadedAlbumId)
            }.subscribeOn(Schedulers.io())

    /**
     * Hands the deletion record to the store unchanged.
     */
    override fun addDeletedPlaybackHistory(deletedHistory: DeletedPlaybackHistory): Completable =
            Completable.fromAction {
                this.playbackHistoryRepository.applyDeleted(deletedHistory)
            }.subscribeOn(Schedulers.io())
}
