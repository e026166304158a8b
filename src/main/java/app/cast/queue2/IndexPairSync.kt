/*
 * Declares a sync step that takes a previous index and a next index.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

internal interface IndexPairSync {
    operator fun invoke(previousIndex: Int, nextIndex: Int): Completable
}
