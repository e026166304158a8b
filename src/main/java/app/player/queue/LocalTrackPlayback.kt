/*
 * Plays every track in the local library as one queue. It loads all local tracks sorted by track
 * name on the io scheduler. It wraps them in a single local playlist source. It then asks the
 * player controller to play a queue made of that one source. An empty library fails with
 * PlayableTrackNotFoundException instead of reaching the player.
 */
package app.player.queue

import app.local.artistmedia.LocalTrackQuery
import app.local.library.model.LocalTrack
import app.player.control.PlayerControllerFacade

import fm.awa.data.exception.PlayableTrackNotFoundException
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalTrackPlayback(
    private val localTrackQuery: LocalTrackQuery,
    private val playerControllerCommand: PlayerControllerFacade
) : SimpleActionInvoker {

    /**
     * ローカル音源を再生します.
     * */
    override fun invoke(): Completable {
        // Sorting by track name fixes the queue order. subscribeOn moves the load onto the io
        // scheduler instead of the subscribing thread.
        return localTrackQuery.getAll(sortCondition = LocalTrackSortCondition.TRACK_NAME)
                .subscribeOn(Schedulers.io())
                .flatMap { localTracks ->
                    if (localTracks.isNotEmpty()) {
                        buildPlaylistSource(localTracks)
                    } else {
                        // An empty list is turned into an error here, so this path never sends an
                        // empty queue to the player.
                        Single.error(PlayableTrackNotFoundException())
                    }
                }.flatMapCompletable {
                    playerControllerCommand.playByLocalMediaQueueSource(
                        localMediaQueueSource = LocalMediaQueueSource(
                            localMediaPlaylistSources = listOf(it)
                        )
                    )
                }
    }

    /**
     * Wraps the tracks in one LocalTracks playlist source with a fixed playlist id. fromCallable
     * defers building it until subscription.
     */
    fun buildPlaylistSource(localTracks: List<LocalTrack>): Single<LocalMediaPlaylistSource> {
        return Single.fromCallable {
            LocalMediaPlaylistSource(
                playlistId = "id",
                localTracks = localTracks,
                type = MediaPlaylistType.LocalTracks
            )
        }
    }

}
