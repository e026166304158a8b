/*
 * Contract for a Flowable stream of PlayerQueue values, invoked as a function.
 */
package app.playback.provider

import fm.awa.data.media_player.dto.PlayerQueue
import io.reactivex.rxjava3.core.Flowable

interface PlayerQueueSource {
    operator fun invoke(): Flowable<PlayerQueue>
}
