/*
 * Contract for syncing only a first page of content, given a page limit.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface FirstPageSync {
    fun syncFirst(limit: Int): Completable
}
