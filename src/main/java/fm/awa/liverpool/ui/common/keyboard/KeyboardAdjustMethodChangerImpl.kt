/*
 * Sets the window's soft input mode to a chosen keyboard adjust method for as long as a lifecycle
 * lives, then restores the default mode when that lifecycle is destroyed. The window is fetched
 * through getWindow at each event, so a null window skips the change.
 */
package fm.awa.liverpool.ui.common.keyboard

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.keyboard.KeyboardAdjustMethod
import app.ui.keyboard.KeyboardAdjustMethodChanger

class KeyboardAdjustMethodChangerImpl(private val method: KeyboardAdjustMethod,
                                      private val getWindow: () -> Window?) : KeyboardAdjustMethodChanger {
    override fun apply(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                getWindow()?.apply {
                    setSoftInputMode(method.flags)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer first means it can never fire again for this owner.
                owner.lifecycle.removeObserver(this)
                getWindow()?.apply {
                    setSoftInputMode(KeyboardAdjustMethod.default.flags)
                }
            }
        })
    }
}
