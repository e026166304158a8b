/*
 * Supplies the player controller to use, with observing started and destroyed separately.
 */
package app.cast.control

import player.controller.api.PlayerController
import io.reactivex.rxjava3.core.Single

interface ControllerProvider {
    fun startObserving()
    fun get(): Single<PlayerController>
    fun onDestroy()
}
