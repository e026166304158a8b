/*
 * Contract for a stream of PlayerPosition, obtained by calling invoke().
 */
package app.playback.provider

import app.playback.cause.PlayerPosition
import io.reactivex.rxjava3.core.Flowable

interface PlayerPositionProvider {
    operator fun invoke(): Flowable<PlayerPosition>
}
