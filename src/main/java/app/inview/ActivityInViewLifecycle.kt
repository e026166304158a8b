/*
 * Sends a screen-back log each time a fragment anywhere under the activity's support fragment
 * manager detaches, if it implements ScreenLogProvider with a non-null screen id. register()
 * installs one callback with recursive set to true, so fragments in child fragment managers are
 * covered too. onDestroy() removes that same callback instance.
 */
package app.inview

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.factory.ScreenSyncAction
import fm.awa.common.rx.subscribeWithoutError

class ActivityInViewLifecycle(
    private val activity: AppCompatActivity,
    private val notifyScreenBack: ScreenSyncAction
) : InViewLifecycle {
    private val fragmentCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is ScreenLogProvider) {
                // The screen content may be null; only the screen id decides whether a log is
                // sent.
                f.screenLogSource?.let {
                    notifyScreenBack
                        .logScreenSync(it, f.screenLogContent)
                        .subscribeWithoutError()
                }
            }
        }
    }

    override fun register() {
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentCallback,
            true
        )
    }

    override fun onDestroy() {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }
}
