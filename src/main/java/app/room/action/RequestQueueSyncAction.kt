/*
 * Contract for syncing queued requests near one request, given its ID and a range.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RequestQueueSyncAction {
    fun requestQueueSync(requestId: String, range: Int): Completable
}
