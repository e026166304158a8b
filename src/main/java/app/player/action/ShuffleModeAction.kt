/*
 * Declares a callable action that changes shuffle mode, returning a Completable.
 */
package app.player.action

import io.reactivex.rxjava3.core.Completable

interface ShuffleModeAction {
    operator fun invoke(): Completable
}
