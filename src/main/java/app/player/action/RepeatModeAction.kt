/*
 * Declares a callable action that changes repeat mode, returning a Completable.
 */
package app.player.action

import io.reactivex.rxjava3.core.Completable

interface RepeatModeAction {
    operator fun invoke(): Completable
}
