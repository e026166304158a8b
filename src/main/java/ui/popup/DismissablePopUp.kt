package ui.popup

/**
 * Adds dismissNow to DefaultLifecycleObserver; PopUpStoreImpl itself only calls dismiss.
 */
interface DismissablePopUp : androidx.lifecycle.DefaultLifecycleObserver {
    fun dismissNow()
}
