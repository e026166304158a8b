/*
 * Runs an account check and a playability check, then reads a mood's popular playlists from Realm,
 * turns each one into a queue entry and asks the player controller to play that queue from the
 * requested playlist. playMood chains these steps, toMediaPlaylistSources builds the entries, and
 * startPlaylistAt picks the starting position by playlist id.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.mood.MoodPopularPlaylistSource
import app.genre.mood.model.PopularPlaylists
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.player.control.PlayerControllerFacade
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe

// Queues the popular playlists of a mood and starts playback at the requested playlist.
class MoodPlaylistPlayback(
    private val realmUtil: RealmUtil,
    private val moodPopularPlaylistsQuery: MoodPopularPlaylistSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : MoodPlayer {
    override fun playMood(moodId: MoodId, playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable {
        // The track check is used when a trackId is given, otherwise the whole playlist is
        // checked; whichever is chosen is chained after the account check through andLazy.
        val checkPlayableSource = checkAccountForFreePlaybackTimeDelegate.invoke().andLazy {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }
        return checkPlayableSource
            .andLazyMaybe {
                // fromCallable defers the Realm read until subscription; when the query has no
                // first element the callable returns null, the Maybe is empty, and
                // flatMapCompletable completes without starting playback.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil
                        .withRealmBlock {
                            moodPopularPlaylistsQuery.observePopularPlaylists(moodId)
                                .firstOrNull()
                                ?.let {
                                    it.toMediaPlaylistSources(moodId, interactionLogId)
                                }
                        }
                }
            }
            .flatMapCompletable {
                // trackIndex is passed through unchanged and may be null.
                it.startPlaylistAt(trackIndex, playlistId)
            }
    }

    /**
     * playlistIndex is the position of the requested id in this list, for example 1 for id B in
     * [A, B, C], or -1 when no entry matches.
     */
    private fun List<MediaPlaylistSource>.startPlaylistAt(playlistTrackIndex: Int?, mediaPlaylistId: String): CompletableSource {
        return playerControllerCommand.playByMediaQueueSource(
            MediaQueueSource(
                mediaPlaylistSources = this,
                playlistIndex = indexOfFirst { it.playlistId == mediaPlaylistId },
                trackIndex = playlistTrackIndex,
            )
        )
    }

    /**
     * Keeps the order of the playlists; each entry's track ids come from its artworks in order,
     * and every entry carries the same mood and log id.
     */
    private fun PopularPlaylists.toMediaPlaylistSources(moodId: MoodId, interactionLogId: LogId?): List<MediaPlaylistSource> {
        return playlists.map {
            MediaPlaylistSource(
                playlistId = it.id,
                trackIds = it.artworks.map { artwork -> artwork.trackId },
                type = MediaPlaylistType.MoodPopularPlaylist(moodId),
                interactionLogId = interactionLogId,
            )
        }
    }
}
