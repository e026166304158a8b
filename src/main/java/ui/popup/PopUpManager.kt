/*
 * Lets callers queue pop-ups and read the current one.
 */
package ui.popup

interface PopUpManager {
    val currentPopUp: PopUp?

    fun enqueuePopUp(popUp: PopUp)
    fun dismissPopUp(popUp: PopUp)
}
