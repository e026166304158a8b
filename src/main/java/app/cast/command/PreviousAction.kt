/*
 * Contract for skipping to the previous Cast item as a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface PreviousAction {
    operator fun invoke(): Completable
}
