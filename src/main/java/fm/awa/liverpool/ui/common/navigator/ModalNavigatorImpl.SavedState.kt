/*
 * Bundles the modal navigator's visibility, gesture flag, narrow-window modal type and navigation
 * controller state into one parcelable value, stored under a key built from the ModalNavigator
 * class name.
 */
package fm.awa.liverpool.ui.common.navigator

import android.os.Bundle
import android.os.Parcelable

import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType

import kotlinx.parcelize.Parcelize

import navigator.ModalNavigator

@Parcelize
private data class SavedState(
    val isVisible: Boolean,
    val gestureEnabled: Boolean,
    val narrowWindowModalType: NarrowWindowModalType?,
    val navControllerState: Bundle?,
) : Parcelable {

    companion object {
        /**
         * canonicalName is null for local and anonymous classes, so simpleName is used instead.
         */
        val stateKey = "key." + (ModalNavigator::class.java.canonicalName ?: ModalNavigator::class.java.simpleName)
    }
}
