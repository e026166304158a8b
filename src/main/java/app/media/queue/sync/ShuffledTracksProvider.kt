/*
 * Picks a shuffle mode from the first values of the media queue and the player. It then reorders a
 * track list to match that mode, using the injected RandomSource.
 */
package app.media.queue.sync

import app.RandomSource
import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

internal class ShuffledTracksProvider(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaPlayerQuery: PlayerObservables,
    private val random: RandomSource,
) : ShuffleMediaTracksDelegate {

    override fun shuffleMediaTracks(mediaTracks: List<MediaTrack>, keepIndex: Int?): Single<List<MediaTrack>> {
        // If either source completes without a value, the zip is empty and defaultIfEmpty falls
        // back to NONE, which returns the list as given.
        return Maybe.zip(
            // キューの初期シャッフル設定が有効なら、現在のシャッフル設定より優先する
            mediaQueueQuery.getMediaQueue().firstElement(),
            mediaPlayerQuery.observeShuffleMode().firstElement(),
            ::resolveShuffleMode,
        )
            .defaultIfEmpty(ShuffleMode.NONE)
            .map { shuffleMode ->
                when (shuffleMode) {
                    ShuffleMode.NONE -> mediaTracks
                    // With keepIndex set, that track is taken out, the rest are shuffled, and it
                    // is put first. For example, [a,b,c,d] with keepIndex 2 gives c followed by a
                    // shuffle of [a,b,d].
                    ShuffleMode.MEDIA_PLAYLIST -> keepIndex?.let {
                        val newList = mediaTracks.toMutableList()
                        val keep = newList.removeAt(it)
                        // removeAt needs keepIndex to be within 0 until mediaTracks.size.
                        random.shuffle(newList).toMutableList().also { shuffled -> shuffled.add(0, keep) }
                    } ?: random.shuffle(mediaTracks)
                }
            }
    }

    companion object {
        private fun resolveShuffleMode(mediaQueue: MediaQueue, mode: ShuffleMode): ShuffleMode {
            // Only an initialShuffleMode that passes isValidMode overrides the player's mode.
            return mediaQueue.initialShuffleMode.takeIf(ShuffleMode::isValidMode) ?: mode
        }
    }
}
