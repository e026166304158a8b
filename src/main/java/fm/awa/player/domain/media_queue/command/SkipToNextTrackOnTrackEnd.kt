/*
 * Callable command returning a Completable, with a nested exception for missing next tracks.
 */
package fm.awa.player.domain.media_queue.command

import io.reactivex.rxjava3.core.Completable

interface SkipToNextTrackOnTrackEnd {
    class NextTrackNotFoundException : RuntimeException()

    operator fun invoke(): Completable
}
