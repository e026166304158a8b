/*
 * Applies a keyboard adjust method for a given lifecycle owner.
 */
package app.ui.keyboard

import androidx.lifecycle.LifecycleOwner

interface KeyboardAdjustMethodChanger {
    fun apply(target: LifecycleOwner)
}
