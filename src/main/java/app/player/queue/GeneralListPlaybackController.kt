/*
 * Plays the contents of a general list of playlists, albums or tracks after an account check and a
 * playability check on the selected item. playGeneralList chains the account check, then
 * checkRequestedPlayable, then playFromGeneralList. The last step reads the list content from
 * Realm on the io scheduler and converts it with toMediaPlaylistSources. It then passes the result
 * to playMediaQueue, which picks the starting playlist and track and calls the player controller.
 * ARTIST, USER and UNDEFINED lists are rejected with IllegalArgumentException, both in the check
 * and in the conversion.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.generallist.GeneralListContentProvider
import app.generallist.model.GeneralListContent
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi

import fm.awa.common.rx.andLazy
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class GeneralListPlaybackController(
    private val realmUtil: RealmUtil,
    private val generalListContentQuery: GeneralListContentProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : GeneralListPlayCommand {

    // 汎用リストのコンテンツからキュー用データを読み出す
    private fun loadMediaPlaylistSources(
        generalListContentId: GeneralListContentId,
        selectedContentId: String,
        mediaPlaylistType: MediaPlaylistType,
        interactionLogId: LogId?,
    ): List<MediaPlaylistSource>? = realmUtil.withRealmBlock {
        // Only the first emitted content is used; the result is null when the query yields
        // nothing, which playFromGeneralList treats as nothing to play.
        generalListContentQuery.observeContent(generalListContentId)
            .firstOrNull()
            ?.toMediaPlaylistSources(
                generalListContentId,
                selectedContentId,
                mediaPlaylistType,
                interactionLogId,
            )
    }

    // 読み出したキュー用データで再生を開始する
    private fun playMediaQueue(
        generalListContentId: GeneralListContentId,
        startIndex: Int?,
        selectedContentId: String,
        mediaPlaylistSources: List<MediaPlaylistSource>,
    ): Completable {
        // A TRACK list becomes one source that holds all its tracks, so the playlist index is
        // fixed at 0 and startIndex alone picks the track. For other types the selected item's
        // position is used: albums [x, y, z] with selectedContentId y give 1, and an absent id
        // gives -1.
        val playlistIndex = if (generalListContentId.type != GeneralListContentType.TRACK)
            mediaPlaylistSources.indexOfFirst { it.playlistId == selectedContentId }
        else 0

        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                mediaPlaylistSources = mediaPlaylistSources,
                playlistIndex = playlistIndex,
                trackIndex = startIndex,
            )
        )
    }

    override fun playGeneralList(
        generalListContentId: GeneralListContentId,
        mediaPlaylistType: MediaPlaylistType,
        selectedContentId: String,
        trackId: String?,
        startIndex: Int?,
        interactionLogId: LogId?
    ): Completable {
        // The account check Completable is obtained when playGeneralList is called and subscribes
        // on the io scheduler.
        val checkAccountForFreePlaybackTime = checkAccountForFreePlaybackTimeDelegate()
            .subscribeOn(Schedulers.io())

        return checkAccountForFreePlaybackTime
            .andLazy {
                // For playlist and album lists, a non-null trackId narrows the check to that one
                // track instead of the whole selected item.
                checkRequestedPlayable(
                    generalListContentId,
                    selectedContentId,
                    trackId,
                )
            }
            .andLazy {
                playFromGeneralList(
                    generalListContentId,
                    mediaPlaylistType,
                    selectedContentId,
                    startIndex,
                    interactionLogId,
                )
            }
    }

    // 選択されたコンテンツが再生可能かチェックする
    private fun checkRequestedPlayable(
        id: GeneralListContentId,
        selectedContentId: String,
        trackId: String?,
    )= when(id.type) {
        GeneralListContentType.PLAYLIST -> {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(selectedContentId)
            }
        }
        GeneralListContentType.ALBUM -> {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(selectedContentId)
            }
        }
        // In a TRACK list the selected content id is itself a track id, so trackId is not
        // consulted.
        GeneralListContentType.TRACK -> {
            checkRequestedTrackPlayableDelegate.checkPlayable(selectedContentId)
        }
        // Non-playable types return an error Completable instead of throwing, so the failure
        // reaches the subscriber through the chain.
        GeneralListContentType.ARTIST,
        GeneralListContentType.USER,
        GeneralListContentType.UNDEFINED
            -> Completable.error(IllegalArgumentException("this type is not playable. id = ${id.type}"))
    }

    /**
     * Runs no account or playability check of its own; callers other than playGeneralList start
     * playback without them.
     */
    fun playFromGeneralList(
        generalListContentId: GeneralListContentId,
        mediaPlaylistType: MediaPlaylistType,
        selectedContentId: String,
        startTrackIndex: Int?,
        interactionLogId: LogId?,
    ) = Maybe
            .fromCallable<List<MediaPlaylistSource>> {
                // fromCallable turns a null result into an empty Maybe, so missing content
                // completes without calling playMediaQueue and nothing is played.
                loadMediaPlaylistSources(
                    generalListContentId,
                    selectedContentId,
                    mediaPlaylistType,
                    interactionLogId,
                )
            }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { mediaPlaylistSources ->
                playMediaQueue(
                    generalListContentId,
                    startTrackIndex,
                    selectedContentId,
                    mediaPlaylistSources,
                )
            }


    /**
     * Maps the list content to queue sources of the given type, each carrying the same interaction
     * log id.
     */
    fun GeneralListContent.toMediaPlaylistSources(
        generalListContentId: GeneralListContentId,
        selectedContentId: String,
        mediaPlaylistType: MediaPlaylistType,
        logId: LogId?
    ) = when (generalListContentId.type) {
        // One source per playlist, keyed by the playlist id and kept in list order; albums below
        // follow the same pattern with albumId.
        GeneralListContentType.PLAYLIST -> this.playlists.map {
            MediaPlaylistSource(playlistId = it.id, type = mediaPlaylistType, interactionLogId = logId)
        }
        GeneralListContentType.ALBUM -> this.albums.map {
            MediaPlaylistSource(playlistId = it.albumId, type = mediaPlaylistType, interactionLogId = logId)
        }
        // All tracks go into a single source identified by the list id itself, carrying every
        // track id in content order.
        GeneralListContentType.TRACK -> listOf(
            MediaPlaylistSource(
                generalListContentId.id,
                this.tracks.map { it.trackId },
                mediaPlaylistType,
                logId
            )
        )
        // Thrown rather than returned; inside the fromCallable of playFromGeneralList it surfaces
        // as an error of the returned Completable.
        GeneralListContentType.ARTIST,
        GeneralListContentType.USER,
        GeneralListContentType.UNDEFINED -> throw IllegalArgumentException("this type is not playable. id = ${this.contentType}")
    }
}
