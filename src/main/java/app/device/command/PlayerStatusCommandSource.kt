/*
 * Declares a callable command whose Completable reports only completion or failure.
 */
package app.device.command

import io.reactivex.rxjava3.core.Completable

interface PlayerStatusCommandSource {
    operator fun invoke(): Completable
}
