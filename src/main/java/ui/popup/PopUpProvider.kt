/*
 * Gives access to the PopUpManager used for showing pop-ups.
 */
package ui.popup

interface PopUpProvider {
    val popUpNavigator: PopUpManager
}
