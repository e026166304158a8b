/*
 * Supplies a PlayerController asynchronously as a Single, which RxPlayerControllerImpl consumes.
 */
package player.controller.api

import io.reactivex.rxjava3.core.Single

interface PlayerControllerProvider {
    fun getPlayerController(): Single<PlayerController>
}
