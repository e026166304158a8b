/*
 * Contract for a reset operation invoked with no arguments, returning a Completable.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface ResetAction {
    operator fun invoke(): Completable
}
