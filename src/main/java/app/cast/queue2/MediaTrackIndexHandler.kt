/*
 * Declares one Completable operation over a start and end track index.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface MediaTrackIndexHandler {
    fun updateTrackIndices(startIndex: Int, endIndex: Int): Completable
}
