/*
 * Contract for a no-argument Cast command that returns a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface LoadAction {
    operator fun invoke(): Completable
}
