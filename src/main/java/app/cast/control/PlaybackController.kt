/*
 * Player controller that carries a name for logs and can play.
 */
package app.cast.control

import player.controller.api.PlayerController
import io.reactivex.rxjava3.core.Completable

interface PlaybackController : PlayerController {
    val name: String

    fun play(): Completable
}
