/*
 * Contract exposing a stream of PlayerJacketMode values as a Flowable, invoked as a function.
 */
package app.playback.provider

import fm.awa.data.media_player.dto.PlayerJacketMode
import io.reactivex.rxjava3.core.Flowable

interface JacketModeSource {

    operator fun invoke(): Flowable<PlayerJacketMode>
}
