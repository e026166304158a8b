/*
 * A closed set of restore outcomes, of which only completion is defined.
 */
package app.billing.restore

sealed class RestoreEvent {

    object RestoreCompletedEvent : RestoreEvent()
}
