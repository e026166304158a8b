/*
 * Provides a PlayerController asynchronously, as a Single.
 */
package app.preview.player.controller

import io.reactivex.rxjava3.core.Single

interface PlayerControllerProvider {
    fun get(): Single<PlayerController>
}
