/*
 * A closed set of dialog events whose only case marks expired offline availability.
 */
package f.a.g.p.network

sealed class NetworkDialogEvent {
    object OfflineAvailableTimeExpired : NetworkDialogEvent()
}
