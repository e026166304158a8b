/*
 * Unbinds a child NavControllerDelegate when the observed lifecycle is destroyed, detaching itself
 * first so no later callback reaches it.
 */
package fm.awa.app_base.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.fragment.NavControllerDelegate

/**
 * [Lifecycle]を監視して[NavControllerDelegate.bind]を実行する
 */
class ChildNavControllerObserver : DefaultLifecycleObserver {

    /**
     * Must be assigned before the owner is destroyed, otherwise onDestroy throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navControllerDelegate: NavControllerDelegate

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        NavControllerDelegate.bind(navControllerDelegate, null)
    }
}
