/*
 * Describes the store that queues pop-ups, shows one at a time and publishes them.
 */
package ui.popup

interface PopUpStore {

    val currentPopUp: PopUp?

    fun observePopUps(): io.reactivex.rxjava3.core.Flowable<PopUp>

    fun resetProcessor()
    fun showNextPopUp()
    fun clearFragmentPopUps()
    fun push(popUp: PopUp, shouldDismissCurrent: Boolean = false)
}
