/*
 * A contract for reacting to a NetworkDialogEvent; PopUpNetworkDialogHandler implements it by
 * queuing a pop-up.
 */
package f.a.g.p.network

interface NetworkDialogEventHandler {
    fun handleEvent(networkDialogEvent: NetworkDialogEvent)
}
