/*
 * Starts playback of one playlist from the newest official-playlister chart entry. The account
 * free-playback check runs first. Then either the track check or the playlist check runs. After
 * that, the entry's playlists are read through Realm, wrapped as queue sources and handed to the
 * player controller with the requested playlist selected. The whole chain is subscribed on the IO
 * scheduler.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.library.model2.ChartEntry
import app.playback.LanmerixLatestIds
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class OfficialLanmerixPlaylistSourceProvider(
    private val realmUtil: RealmUtil,
    private val officialLanmerixLatestPlaylistsQuery: LanmerixLatestIds,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlaylistTrackPlayer4 {

    /**
     * playlistIndex is the position of playlistId among the entry's sources. For sources p1, p2,
     * p3 and playlistId p2 it is 1; an id that is not in the entry gives -1. trackIndex passes
     * through unchanged, and interactionLogId goes into every source and into the paging source.
     */
    override fun playPlaylistTrack(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable = checkAccountForFreePlaybackTimeDelegate()
        .andLazy {
            // When a trackId is given, only that track is checked, and the playlist check is
            // skipped.
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }
        .andLazyMaybe {
            // Maybe.fromCallable completes empty when the block yields null, which happens when
            // the query returns no entry. The flatMapCompletable below then completes without
            // playing anything.
            Maybe.fromCallable<List<MediaPlaylistSource>> {
                realmUtil.withRealmBlock {
                    officialLanmerixLatestPlaylistsQuery.get()
                        .firstOrNull()
                        ?.toMediaPlaylistSources(interactionLogId)
                }
            }
        }
        .flatMapCompletable { mediaPlaylistSources ->
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    playlistIndex = mediaPlaylistSources.indexOfFirst { it.playlistId == playlistId },
                    trackIndex = trackIndex,
                    mediaPlaylistSources = mediaPlaylistSources,
                    mediaPagingSource = MediaPagingSource(
                        id = "id",
                        type = MediaPagingType.OfficialPlaylistersLatestPlaylist,
                        interactionLogId = interactionLogId
                    )
                )
            )
        }
        .subscribeOn(Schedulers.io())

    /**
     * Each chart item becomes one source, kept in item order and typed as an official-playlister
     * latest playlist. The order matters because playlistIndex is computed on this list.
     */
    private fun ChartEntry.toMediaPlaylistSources(interactionLogId: LogId?): List<MediaPlaylistSource> =
        items.map {
            MediaPlaylistSource(
                playlistId = it.id,
                type = MediaPlaylistType.OfficialPlaylistersLatestPlaylist,
                interactionLogId = interactionLogId
            )
        }
}
