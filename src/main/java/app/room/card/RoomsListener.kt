/*
 * Extends the home controller's listener with list-change and empty-state callbacks.
 */
package app.room.card

interface RoomsListener : RoomsHomeController.Listener {

    fun onItemsChanged(position: kotlin.Int, itemCount: kotlin.Int)

    fun onEmptyStateShown()
}
