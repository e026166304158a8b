/*
 * Starts playback of the downloaded albums that match a sort setting and an optional query, queued
 * as offline-album playlists. Each public entry first runs an account check Completable and then
 * passes the queue-building step to andLazy as a lambda, with subscription moved to the io
 * scheduler. The shared private builder reads the matching album ids inside withRealm and
 * optionally shuffles them. It then wraps each id as a playlist source carrying the interaction
 * log id and hands the resulting queue, with its start index, to the player controller.
 */
package app.player.queue

import app.RandomSource
import app.data.realm.RealmUtil
import app.download.query.DownloadedAlbumSearch
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.GalreRelCheck2
import app.playback.playable.check.PlayableIdResolver
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadedAlbumPlayer(
    private val realmUtil: RealmUtil,
    private val random: RandomSource,
    private val downloadedAlbumQuery: DownloadedAlbumSearch,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForPlaybackDownloadedContentDelegate: GalreRelCheck2,
    private val checkAccountForPlaybackDownloadedAlbumDelegate: PlayableIdResolver,
) : DownloadedAlbumPlayback {

    /**
     * Always starts at playlist index 0; only isShuffleAll changes the order of the queued albums.
     */
    override fun playDownloadedAlbum(
        sortSetting: DownloadedSortSetting.ForAlbum,
        query: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?,
    ): Completable = checkAccountForPlaybackDownloadedContentDelegate()
        .andLazy { playDownloadedAlbums(sortSetting, query, isShuffleAll, interactionLogId = interactionLogId) }
        .subscribeOn(Schedulers.io())

    /**
     * The check covers only the chosen albumId, but the queue holds every matching album. The ids
     * are read again here, so position must index the list produced by the same sortSetting and
     * query.
     */
    override fun playDownloadedAlbumFrom(
        sortSetting: DownloadedSortSetting.ForAlbum,
        query: String?,
        position: Int,
        albumId: String,
        interactionLogId: LogId?,
    ): Completable = checkAccountForPlaybackDownloadedAlbumDelegate.resolvePlayable(albumId)
        .andLazy { playDownloadedAlbums(sortSetting, query, position = position, interactionLogId = interactionLogId) }
        .subscribeOn(Schedulers.io())

    private fun playDownloadedAlbums(
        sortSetting: DownloadedSortSetting.ForAlbum,
        query: String?,
        isShuffleAll: Boolean = false,
        position: Int = 0,
        interactionLogId: LogId?,
    ): Completable {
        // Only the id strings leave the withRealm block, so nothing else from the search result is
        // carried into the queue.
        val albumIds = realmUtil.withRealm {
            downloadedAlbumQuery.searchAlbums(sortSetting, query)
                .map { it.id }
        }
        // No match completes at once without calling the player, so an empty filter result is not
        // an error.
        if (albumIds.isEmpty()) {
            return Completable.complete()
        } else {
            // The start position stays as passed (0 from playDownloadedAlbum), so with shuffle the
            // queue starts at whichever id lands first.
            val shuffled = if (isShuffleAll) {
                random.shuffle(albumIds)
            } else {
                albumIds
            }
            val mediaPlaylistSources = shuffled
                .map { id ->
                    MediaPlaylistSource(
                        playlistId = id,
                        type = MediaPlaylistType.OfflineAlbum,
                        interactionLogId = interactionLogId,
                    )
                }
            // Example: three matches and position 2 start playback at the third album in the list.
            val mediaQueueSource = MediaQueueSource(
                playlistIndex = position,
                mediaPlaylistSources = mediaPlaylistSources,
            )
            return playerControllerCommand.playByMediaQueueSource(mediaQueueSource)
        }
    }
}
