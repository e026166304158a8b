/*
 * Starts playback of offline albums as a queue of album playlists, after an account check and a
 * playability check on the requested album or track. Both entry points chain these checks with
 * andLazy. They then build OfflineAlbum MediaPlaylistSource entries for every id in
 * mediaPlaylistIds and hand them to the player controller, starting at the requested album. The
 * track variant also reads the album detail through Realm and completes without playing when
 * nothing is found. Both chains subscribe on the io scheduler.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.DownloadPlaybackChecker
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.PlayableIdResolver
import album.AlbumDetailSource

import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumPlaybackController(
    private val realmUtil: RealmUtil,
    private val albumDetailQuery: AlbumDetailSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForPlaybackDownloadedAlbumDelegate: PlayableIdResolver,
    private val checkAccountForPlaybackDownloadedTrackDelegate: DownloadPlaybackChecker,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : PlaylistPlayCommands {

    /**
     * Whole-album playback: the queue source gets a playlist index but no trackIndex.
     */
    override fun playPlaylistById(albumId: String, mediaPlaylistIds: List<String>, interactionLogId: LogId?): Completable {
        // The account check Completable is created as soon as this method is called, unlike
        // playPlaylistAt, which defers the choice until subscription.
        val checkAccountForPlaybackDownloaded = checkAccountForPlaybackDownloadedAlbumDelegate.resolvePlayable(albumId)

        return checkAccountForPlaybackDownloaded
            .andLazy { checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId) }
            .andLazy {
                val playlistSources = mediaPlaylistIds.map { mediaPlaylistId ->
                    MediaPlaylistSource(
                        playlistId = mediaPlaylistId,
                        type = MediaPlaylistType.OfflineAlbum,
                        interactionLogId = interactionLogId,
                    )
                }
                // Position of the requested album among the given ids: for ids ["a1","a2","a3"]
                // and albumId "a2" it is 1, and it is -1 when albumId is not in the list, which is
                // passed on unchanged.
                val startIndex = playlistSources.indexOfFirst { it.playlistId == albumId }
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        playlistIndex = startIndex,
                        mediaPlaylistSources = playlistSources
                    )
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun playPlaylistAt(
        albumId: String,
        mediaPlaylistIds: List<String>,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        // defer chooses between the track and album download checks at subscription time, so a
        // non-null trackId narrows the check to that single track.
        val checkAccountForPlaybackDownloadedTrack = Completable.defer {
            if (trackId != null) {
                checkAccountForPlaybackDownloadedTrackDelegate.checkPlayableDownload(trackId)
            } else
                checkAccountForPlaybackDownloadedAlbumDelegate.resolvePlayable(albumId)
        }

        return checkAccountForPlaybackDownloadedTrack
            .andLazy {
                if (trackId != null)
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                else
                    checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
            }
            .andLazy {
                // Reads the album detail inside a Realm block and keeps the track ids of playlists
                // for which checkHidden returns true; a missing detail or a null playlists list
                // ends the step with a completed Completable, and nothing is played.
                val albumTrackIds = realmUtil.withRealmBlock {
                    albumDetailQuery.loadAlbumDetail(albumId)
                        .firstOrNull()?.playlists
                        ?.filter { it.checkHidden() }
                        ?.map { it.trackId }
                } ?: return@andLazy Completable.complete()


                // The ids serve only this test: an album with no remaining tracks completes
                // without starting playback.
                if (albumTrackIds.isEmpty())
                    return@andLazy Completable.complete()

                val playlistSources = mediaPlaylistIds.map { mediaPlaylistId ->
                    MediaPlaylistSource(
                        playlistId = mediaPlaylistId,
                        type = MediaPlaylistType.OfflineAlbum,
                        interactionLogId = interactionLogId,
                    )
                }
                // Same index lookup as in playPlaylistById; trackIndex is forwarded as given,
                // including null when no track was chosen.
                val playlistIndex = playlistSources.indexOfFirst { it.playlistId == albumId }
                playerControllerCommand.playByMediaQueueSource(
                    MediaQueueSource(
                        playlistIndex = playlistIndex,
                        trackIndex = trackIndex,
                        mediaPlaylistSources = playlistSources
                    )
                )
            }.subscribeOn(Schedulers.io())
    }
}
