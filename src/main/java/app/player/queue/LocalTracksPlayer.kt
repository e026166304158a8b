/*
 * Plays on-device tracks by wrapping the whole list into a single local playlist source. That
 * source goes to the player controller as a one-playlist queue. Both entry points share
 * buildMediaPlaylistSource2 and differ only in the queue options. playTrackList sets an initial
 * shuffle mode from a flag, and playTrackListAt sets a starting track index and leaves shuffle
 * mode unset.
 */
package app.player.queue

import app.local.library.model.LocalTrack
import app.player.control.PlayerControllerFacade
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalTracksPlayer(
    private val playerControllerCommand: PlayerControllerFacade
) : TrackListPlayer2 {
    override fun playTrackList(localTracks: List<LocalTrack>, shouldShuffle: Boolean): Completable {
        return buildMediaPlaylistSource2(localTracks).flatMapCompletable { mediaPlaylistSource ->
            playerControllerCommand.playByLocalMediaQueueSource(
                LocalMediaQueueSource(
                    localMediaPlaylistSources = listOf(mediaPlaylistSource),
                    initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(shouldShuffle)
                )
            )
        }
    }

    override fun playTrackListAt(localTracks: List<LocalTrack>, trackPosition: Int): Completable {
        return buildMediaPlaylistSource2(localTracks).flatMapCompletable { mediaPlaylistSource ->
            playerControllerCommand.playByLocalMediaQueueSource(
                LocalMediaQueueSource(
                    localMediaPlaylistSources = listOf(mediaPlaylistSource),
                    trackIndex = trackPosition
                )
            )
        }
    }

    /**
     * The source is built in fromCallable on the io scheduler, so construction happens at
     * subscription. Every call uses the same fixed playlist id and takes the list as given, even
     * when it is empty.
     */
    private fun buildMediaPlaylistSource2(localTracks: List<LocalTrack>): Single<LocalMediaPlaylistSource> =
        Single.fromCallable { LocalMediaPlaylistSource("id", localTracks, MediaPlaylistType.LocalTracks) }
            .subscribeOn(Schedulers.io())
}
