/*
 * Forwards every call to a PopUpStore, and turns dismissal into a push that dismisses what is
 * showing.
 */
package ui.popup

class PopUpManagerImpl(private val popUpStore: PopUpStore) : PopUpManager {

    override val currentPopUp: PopUp?
        get() = popUpStore.currentPopUp

    override fun enqueuePopUp(popUp: PopUp) {
        popUpStore.push(popUp)
    }

    override fun dismissPopUp(popUp: PopUp) {
        // Queues the given pop-up and asks the store to dismiss whatever is showing now.
        popUpStore.push(popUp, true)
    }
}
