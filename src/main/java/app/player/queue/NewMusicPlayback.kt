/*
 * Starts playback of a new-release playlist chosen from the stored new-music content. It runs the
 * account check delegate first. It then checks whether the requested track or playlist is
 * playable. Next it reads the first stored new-music item and turns each of its albums into a
 * playlist source. All those sources form the queue, with the requested playlist selected by id
 * and the track index passed through unchanged.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.playback.NewMusicContentProvider
import app.library.model2.PlaylistItem
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi

import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class NewMusicPlayback(
    private val realmUtil: RealmUtil,
    private val newMusicContentQuery: NewMusicContentProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PlaylistAtIndexCommand {

    /**
     * Example: the stored item holds albums A, B and C, and playlistId is B. The queue gets three
     * sources and playlistIndex 1. A playlistId not among them gives indexOfFirst -1, which is
     * passed on as is.
     */
    override fun playPlaylistFromIndex(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate().andLazy {
            // A non-null trackId switches the playability check to that track; otherwise the
            // playlist itself is checked.
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }.andLazyMaybe {
            // fromCallable turns a null result into an empty Maybe. A missing item, or an item
            // with no album list, therefore skips flatMapCompletable and completes without
            // playing.
            Maybe.fromCallable<List<MediaPlaylistSource>> {
                realmUtil.withRealmBlock {
                    newMusicContentQuery.get()
                        .firstOrNull()
                        ?.run {
                            toPlaylistSources(this, interactionLogId)
                        }
                }
            }
        }.flatMapCompletable { sources ->
            playerControllerCommand.playByMediaQueueSource(
                MediaQueueSource(
                    playlistIndex = sources.indexOfFirst { it.playlistId == playlistId },
                    mediaPlaylistSources = sources,
                    trackIndex = trackIndex
                )
            )
        }
    }

    /**
     * PlaylistItemをMediaPlaylistSourceに変換します.
     * */
    fun toPlaylistSources(playlistItem: PlaylistItem, interactionLogId: LogId?): List<MediaPlaylistSource>? {
        // Each album becomes one source whose playlist id is the album id and whose track ids come
        // from its artworks, in order. A null album or null item list yields null.
        return playlistItem.album?.items?.map { album ->
            MediaPlaylistSource(
                playlistId = album.id,
                trackIds = album.artworks.map { it.trackId },
                type = MediaPlaylistType.NewReleasePlaylist,
                interactionLogId = interactionLogId
            )
        }
    }

}
