/*
 * Contract for a Flowable stream of PlayerState values, invoked as a function.
 */
package app.playback.provider

import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Flowable

interface PlayerStateSource {
    operator fun invoke(): Flowable<PlayerState>
}
