/*
 * Declares a callable command that reports only completion or failure as a Completable.
 */
package app.device.command

import io.reactivex.rxjava3.core.Completable

interface TokenCommandSource {
    operator fun invoke(): Completable
}
