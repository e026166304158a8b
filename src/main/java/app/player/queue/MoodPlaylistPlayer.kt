/*
 * Plays a mood's official playlists as a paged queue. playMood runs the injected account check,
 * then a playable check on the requested track or else the playlist. It then reads the first
 * stored OfficialPlaylists for the mood inside a Realm block. The resulting sources, the requested
 * playlist's position and a MoodOfficialPlaylist paging source keyed by the mood id go to the
 * player controller.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.mood.MoodPlaylistSource
import app.genre.mood.model.OfficialPlaylists
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MoodPlaylistPlayer(
    private val realmUtil: RealmUtil,
    private val moodOfficialPlaylistsQuery: MoodPlaylistSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : MoodPlayCommand {
    override fun playMood(
        moodId: MoodId,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // trackId selects which check runs and nothing more; the start track within the
                // playlist is given by trackIndex.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId = trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId = playlistId)
                }
            }
            .andLazyMaybe {
                // When no official playlists are stored for the mood, the lookup yields null.
                // Maybe.fromCallable then completes empty, so flatMapCompletable never runs and
                // nothing is played.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealmBlock {
                        moodOfficialPlaylistsQuery.observePlaylists(moodId).firstOrNull()?.toMediaPlaylistSources(
                            moodId = moodId,
                            interactionLogId = interactionLogId,
                        )
                    }
                }
            }.flatMapCompletable { mediaPlaylistSources ->
                val playlistIndex = mediaPlaylistSources.indexOfFirst { it.playlistId == playlistId }
                // playlistIndex is -1 if playlistId is not among the stored playlists. The paging
                // source carries the raw moodId.id and the same interactionLogId as every playlist
                // source.
                playerControllerCommand.playByMediaQueueSource(
                    mediaQueueSource = MediaQueueSource(
                        mediaPlaylistSources = mediaPlaylistSources,
                        mediaPagingSource = MediaPagingSource(
                            id = moodId.id,
                            type = MediaPagingType.MoodOfficialPlaylist,
                            interactionLogId = interactionLogId,
                        ),
                        playlistIndex = playlistIndex,
                        trackIndex = trackIndex,
                    )
                )
            }

    /**
     * Sources here carry only the playlist id and no track ids. Each is typed
     * MoodOfficialPlaylist(moodId) and keeps the stored playlist order, which playlistIndex
     * depends on.
     */
    private fun OfficialPlaylists.toMediaPlaylistSources(
        moodId: MoodId,
        interactionLogId: LogId?,
    ): List<MediaPlaylistSource> =
        playlists.map { playlist ->
            MediaPlaylistSource(
                playlistId = playlist.id,
                type = MediaPlaylistType.MoodOfficialPlaylist(moodId),
                interactionLogId = interactionLogId,
            )
        }
}
