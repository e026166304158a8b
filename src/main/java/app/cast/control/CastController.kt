/*
 * Player controller for a cast device, with its own start and onDestroy lifecycle.
 */
package app.cast.control

import player.controller.api.PlayerController
import io.reactivex.rxjava3.core.Completable

interface CastController : PlayerController {
    fun start()
    fun onDestroy()
    override fun connect(): Completable
}
