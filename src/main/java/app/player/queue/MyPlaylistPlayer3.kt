/*
 * Starts playback of the user's playlists in a sorted, optionally filtered order. Both public
 * entry points first run the account check, and the track entry point also checks that the
 * requested track or playlist is playable. The shared private play method then reads the sorted
 * playlist ids inside a Realm scope, optionally shuffles them, and wraps each id as a
 * MyPlaylist-typed source. It hands those sources to the player controller as one
 * MediaQueueSource. An empty result fails with NoTracksToPlayException instead of starting an
 * empty queue.
 */
package app.player.queue

import app.RandomSource
import app.data.realm.RealmUtil
import app.myplaylist.sync.MyPlaylistSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheck
import app.playback.playable.check.PlaylistSourceCounter
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.NoTracksToPlayException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPlaylistPlayer3(
    private val random: RandomSource,
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val getFirstPlayableMediaPlaylistPositionDelegate: PlaylistSourceCounter,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedMyPlaylistPlayableDelegate: PlaylistPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : MyPlaylistSortedPlayer {

    /**
     * Plays the whole sorted list with no requested position or track index, so the starting
     * playlist index comes from the first-playable lookup in play.
     */
    override fun playSortedMyPlaylist(sortSetting: MyPlaylistSortSettings.ForPlaylist, sortedPlaylistsFilter: String?, shuffleAll: Boolean, interactionLogId: LogId?): Completable {
        // subscribeOn puts the subscription to the account check on the io scheduler; the play
        // step is chained after it with andLazy.
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .subscribeOn(Schedulers.io())
            .andLazy {
                play(
                    sortSetting,
                    sortedPlaylistsFilter,
                    shuffleAll,
                    position = null,
                    trackIndex = null,
                    interactionLogId = interactionLogId
                )
            }
    }

    override fun playSortedMyPlaylistTrack(
        sortSetting: MyPlaylistSortSettings.ForPlaylist,
        filter: String?,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        // After the account check, a playable check runs: the track id is checked when present,
        // and the playlist id only when trackId is null.
        return checkAccountForFreePlaybackTimeDelegate.invoke().andLazy {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedMyPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }
            .subscribeOn(Schedulers.io())
            .andLazy {
                // Shuffle is fixed to false because position indexes into the sorted list, and a
                // shuffle would reorder it. trackIndex is passed through unchanged, including
                // null.
                play(
                    sortSetting,
                    filter,
                    isShuffleAll = false,
                    position = position,
                    trackIndex = trackIndex,
                    interactionLogId = interactionLogId
                )
            }
    }

    /**
     * Nothing is read until subscription, because the playlist list is built inside fromCallable.
     * A non-null position is used as the playlist index as given, with no range check; a null one
     * triggers the first-playable count.
     */
    private fun play(
        sortSetting: MyPlaylistSortSettings.ForPlaylist,
        filter: String?,
        isShuffleAll: Boolean,
        position: Int?,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable {
        return Single
            .fromCallable {
                // Only the ids are carried out of the withRealm block; the query itself is sorted
                // by sortSetting and narrowed by filter.
                var playlists = realmUtil.withRealm {
                    myPlaylistQuery
                        .getSorted(sortSetting, filter)
                        .map { it.id }
                }
                // Shuffling happens before the sources are built, so any playlist index chosen
                // later refers to the shuffled order.
                if (isShuffleAll) {
                    playlists = random.shuffle(playlists)
                }
                // For ids [a, b], two sources are created in that order, each typed MyPlaylist and
                // tagged with the same interactionLogId.
                playlists.map {
                    MediaPlaylistSource(
                        playlistId = it,
                        type = MediaPlaylistType.MyPlaylist,
                        interactionLogId = interactionLogId
                    )
                }
            }
            .flatMapCompletable { sources ->
                if (sources.isEmpty()) {
                    // The empty case fails at this point. Otherwise the index is either the
                    // requested position or the delegate's count, and defer makes that count run
                    // only when this branch is subscribed.
                    Completable.error(NoTracksToPlayException())
                } else {
                    // Without a requested position, start from the first playable playlist
                    Single.defer { position?.let { Single.just(it) } ?: getFirstPlayableMediaPlaylistPositionDelegate.countSources(sources) }
                        .flatMapCompletable { index ->
                            playerControllerCommand.playByMediaQueueSource(
                                MediaQueueSource(
                                    mediaPlaylistSources = sources,
                                    playlistIndex = index,
                                    trackIndex = trackIndex
                                )
                            )
                        }
                }
            }
    }
}
