/*
 * Builds a queue from a LocalMediaQueueSource by calling restoreQueueState, after settling the
 * shuffle mode. The source's own initialShuffleMode wins; if it has none, the player's current
 * shuffle mode is read, and the playlists are converted only once a mode is known.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import f.a.e.mediaqueue.converter.MediaPlaylistConverter
import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class LocalMediaQueueLoader internal constructor(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueCommand: MediaQueueOperations,
    private val mediaPlaylistConverter: MediaPlaylistConverter
) : LocalMediaQueueSourceHandler {

    override fun loadLocalQueue(localMediaQueueSource: LocalMediaQueueSource): Completable {
        // Maybe.fromCallable completes empty when initialShuffleMode is null. The fallback then
        // takes the first observed shuffle mode, or NONE if that stream ends without emitting one.
        return Maybe.fromCallable { localMediaQueueSource.initialShuffleMode }
            .switchIfEmpty(mediaPlayerQuery.observeShuffleMode().first(ShuffleMode.NONE))
            .flatMapCompletable { shuffleMode ->
                mediaQueueCommand.restoreQueueState(
                    mediaPlaylistConverter.convertLocalPlaylists(localMediaQueueSource),
                    localMediaQueueSource.playlistIndex,
                    localMediaQueueSource.trackIndex ?: 0,
                    null,
                    shuffleMode
                )
            }
    }
}
