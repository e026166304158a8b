/*
 * Implements the call by returning the events service's fetch of the latest events; it does no
 * other work.
 */
package app.room.queue

import app.room.LatestQuaraTiaEventsService

import io.reactivex.rxjava3.core.Completable

class QuaraTiaEventsClearActionImpl(
    private val latestQuaraTiaEventsCommand: LatestQuaraTiaEventsService
) : QuaraTiaEventsClearAction {
    override operator fun invoke(): Completable = latestQuaraTiaEventsCommand.fetchLatestQuaraTiaEvents()
}
