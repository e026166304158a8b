package ui.popup

/**
 * Adds dismissNow to c.r.d; PopUpStoreImpl itself only calls dismiss.
 */
interface DismissablePopUp : c.r.d {
    fun dismissNow()
}
