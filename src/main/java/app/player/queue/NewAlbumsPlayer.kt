/*
 * Starts playback from the new-release album list, loading the whole list into the queue as pages.
 * The account check runs first. Then a playable check runs on the requested track if one is given,
 * and otherwise on the album. The current section state is read through the Realm helper and
 * turned into one NewAlbum playlist source per section. These sources go to the player controller,
 * with the caller's position as the playlist index and the optional track index.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.library.model2.SectionState
import app.playback.NewReleaseAlbumIdSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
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

class NewAlbumsPlayer
constructor(
    private val realmUtil: RealmUtil,
    private val newAlbumsQuery: NewReleaseAlbumIdSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : PositionPlayer2 {

    override fun playAtPosition(
        position: Int,
        albumId: String,
        trackId: String?,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
                .andLazy {
                    // When a track id is given, only that track is checked and the album itself is
                    // not checked.
                    if (trackId != null) {
                        checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                    } else {
                        checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
                    }
                }
                .andLazyMaybe {
                    // With no stored section state the callable returns null, which leaves the
                    // Maybe empty. flatMapCompletable then completes without sending anything to
                    // the player.
                    Maybe.fromCallable<List<MediaPlaylistSource>> {
                        realmUtil.withRealm {
                            newAlbumsQuery.get()
                                    .firstOrNull()
                                    ?.toMediaPlaylistSources(interactionLogId)
                        }
                    }
                }
                .flatMapCompletable { mediaPlaylistSources ->
                    playerControllerCommand.playByMediaQueueSource(
                            MediaQueueSource(
                                    mediaPagingSource = MediaPagingSource(
                                            id = "id",
                                            type = MediaPagingType.NewAlbum,
                                            interactionLogId = interactionLogId
                                    ),
                                    mediaPlaylistSources = mediaPlaylistSources,
                                    playlistIndex = position,
                                    trackIndex = trackIndex
                            )
                    )
                }
    }

    // Maps each section to one source, in order, so each list index matches its section index.
    private fun SectionState.toMediaPlaylistSources(interactionLogId: LogId?): List<MediaPlaylistSource> = sections.map {
        MediaPlaylistSource(
                playlistId = it.albumId,
                type = MediaPlaylistType.NewAlbum,
                interactionLogId = interactionLogId
        )
    }
}
