/*
 * Declares an invokable operation that clears selection state, as a Completable.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface SelectionClearer {
    operator fun invoke(): Completable
}
