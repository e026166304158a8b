/*
 * Contract for skipping to the next Cast item as a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface NextAction {
    operator fun invoke(): Completable
}
