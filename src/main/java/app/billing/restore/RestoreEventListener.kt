/*
 * The contract for objects that act on a RestoreEvent, such as RestartAppEventListener.
 */
package app.billing.restore

interface RestoreEventListener {

    fun handleEvent(event: RestoreEvent)
}
