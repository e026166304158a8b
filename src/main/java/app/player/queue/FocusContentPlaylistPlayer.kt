/*
 * Plays a playlist from a focus-content banner package by queuing every playlist of that package
 * and starting at the requested one. playPlaylistTrack first runs the free-playback account check
 * and then one playability check. Only after that does it read the first stored focus content
 * state inside realmUtil.withRealmBlock. It turns the matching banner item's playlists into
 * MediaPlaylistSource entries and passes them to playerControllerCommand as one MediaQueueSource.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.playback.FocusContentSource
import app.library.model2.ContentState
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * フォーカスコンテンツのプレイリストトラックを再生する
 */
class FocusContentPlaylistPlayer(

    private val realmUtil: RealmUtil,
    private val focusContentQuery: FocusContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,

) : RankedPlaylistTrackPlayer {

    override fun playPlaylistTrack(
        packageId: String,
        playlistId: String,
        position: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A known track id means only that track is checked; otherwise the whole requested
                // playlist is checked.
                when (trackId) {
                    null -> checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                    else -> checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                }
            }
            .andLazy {
                // Playback is chained after both checks, so the stored content is not read at all
                // if either check fails.
                playFocusContent(packageId, playlistId, position, interactionLogId)
            }
    }

    private fun playFocusContent(packageId: String, rankedPlaylistId: String, position: Int?, interactionLogId: LogId?): Completable {
        // Maybe.fromCallable turns a null result from loadFocusPlaylistSources into an empty
        // Maybe, so flatMapCompletable then completes without calling the player.
        return Maybe
            .fromCallable<List<MediaPlaylistSource>> {
                loadFocusPlaylistSources(packageId, interactionLogId)
            }
            .flatMapCompletable { playlistSources ->
                playFromPlaylistSources(position, rankedPlaylistId, playlistSources)
            }
    }

    private fun loadFocusPlaylistSources(packageId: String, interactionLogId: LogId?): List<MediaPlaylistSource>? {
        return realmUtil.withRealmBlock {
            // Only the first stored focus content state is used; when the query returns nothing,
            // the result is null and nothing is played.
            focusContentQuery.get().firstOrNull()?.let {
                it.toMediaPlaylistSources(packageId, interactionLogId)
            }
        }
    }

    private fun playFromPlaylistSources(position: Int?, rankedPlaylistId: String, playlistSources: List<MediaPlaylistSource>): Completable {
        // The queue starts at the playlist whose id matches, falling back to the first one. With
        // sources [A, B, C], id B gives index 1 and an unknown id D gives 0.
        val fixedPosition = playlistSources.indexOfFirst { it.playlistId == rankedPlaylistId }.takeIf { it >= 0 } ?: 0

        // position is passed through unchanged as the track index within the selected playlist;
        // null is allowed.
        val mediaQueueSources = MediaQueueSource(
            playlistIndex = fixedPosition,
            mediaPlaylistSources = playlistSources,
            trackIndex = position,
        )
        return playerControllerCommand.playByMediaQueueSource(mediaQueueSources)
    }

    private fun ContentState.toMediaPlaylistSources(packageId: String, interactionLogId: LogId?): List<MediaPlaylistSource> {
        // A missing banner, missing items or no item with this packageId gives an empty list,
        // which still reaches playFromPlaylistSources with index 0.
        val item = this.banner?.items?.firstOrNull { it.id == packageId } ?: return emptyList()
        return item.playlists?.map { playlist ->
            MediaPlaylistSource(
                playlistId = playlist.id,
                trackIds = playlist.artworks.map { it.trackId },
                type = MediaPlaylistType.FocusOperationPlaylist(packageId),
                interactionLogId = interactionLogId,
            )
        } ?: emptyList()
    }

}
