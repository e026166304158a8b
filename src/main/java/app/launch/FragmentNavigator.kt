/*
 * Drives fragment navigation in the activity's R.id.content container and tells registered
 * listeners about each back stack change. add and replace go back one entry first, while doAdd and
 * doReplace commit on top; each records the new fragment as currentFragment before commit and as
 * previousFragment after it. A private builder collects the back stack flag and transitions from
 * the caller's block, then performs the transaction. The back stack listener passes listeners
 * currentFragment, or else the fragment in the container, along with whether the stack shrank, and
 * then clears currentFragment.
 */
package app.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import app.ui.transition.TransitionViewRef
import app.ui.transition.addTransitionViews
import androidx.transition.Transition
import fm.awa.common.R
import java.util.concurrent.atomic.AtomicInteger

class FragmentNavigator(private val activity: AppCompatActivity) {

    /**
     * Set by doAdd and doReplace before commit and cleared after each back stack notification;
     * while it is null, listeners get the fragment found in R.id.content.
     */
    var currentFragment: Fragment? = null
    /**
     * The last fragment this navigator committed. Only doAdd and doReplace update it, so after
     * back presses it can differ from the visible fragment; the next commit sets its
     * exitTransition.
     */
    var previousFragment: Fragment? = null
    private val listeners = mutableListOf<(Fragment, Boolean) -> Unit>()


    /**
     * Back stack size at the previous notification, compared with the new size to tell back
     * navigation from forward. Example: 3 then 2 reports true, 2 then 3 reports false.
     */
    private val lastBackStackCount = AtomicInteger(0)

    init {
        with(activity.supportFragmentManager) {
            addOnBackStackChangedListener {
                val count = this.backStackEntryCount
                // A shrinking back stack means the user navigated back
                val backCount = count < lastBackStackCount.getAndSet(count)
                // Locked together with addListener and removeListener so the list isn't changed
                // from another thread while it is walked.
                synchronized(listeners) {
                    listeners.forEach {
                        val fragment = currentFragment ?: findContentFragment()

                        // With no pending fragment and nothing in the container, no listener is
                        // called for this change.
                        fragment?.let { f ->
                            it(f, backCount)
                        }
                    }
                }
                // Cleared so a later change, such as a back press, falls back to the fragment in
                // the container.
                currentFragment = null
            }
        }
    }

    fun addListener(listener: (Fragment, Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: (Fragment, Boolean) -> Unit) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    fun findContentFragment(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.content)

    fun add(
        fragment: Fragment,
        block: NavigationListener.() -> Unit = {},
    ) {
        // Leaves the current screen first; doAdd adds without going back. The pop is queued like
        // the add after it, so this also works from inside a fragment transaction.
        activity.supportFragmentManager.popBackStack()
        doAdd(fragment, block)
    }

    fun doAdd(
        fragment: Fragment,
        block: NavigationListener.() -> Unit = {},
    ) {
        currentFragment = fragment
        FragmentTransactionBuilder(activity, fragment, previousFragment, NavigationMethod.ADD)
            .apply(block)
            .commit()

        // Recorded after commit so this transaction's builder still received the fragment shown
        // before it.
        previousFragment = fragment
    }

    fun replace(
        fragment: Fragment,
        block: NavigationListener.() -> Unit = {},
    ) {
        activity.supportFragmentManager.popBackStack()
        doReplace(fragment, block)
    }

    fun doReplace(
        fragment: Fragment,
        block: NavigationListener.() -> Unit = {},
    ) {
        currentFragment = fragment
        FragmentTransactionBuilder(activity, fragment, previousFragment, NavigationMethod.REPLACE)
            .apply(block)
            .commit()

        previousFragment = fragment
    }

    /**
     * The names the navigators call: `...To` adds or replaces on top of the current screen (as
     * doAdd/doReplace), `...FromPrevious` goes back first (as add/replace).
     */
    fun addTo(fragment: Fragment, initializer: NavigationListener.() -> Unit = {}) = doAdd(fragment, initializer)

    fun replaceTo(fragment: Fragment, initializer: NavigationListener.() -> Unit = {}) = doReplace(fragment, initializer)

    fun addFromPrevious(fragment: Fragment, initializer: NavigationListener.() -> Unit = {}) = add(fragment, initializer)

    fun replaceFromPrevious(fragment: Fragment, initializer: NavigationListener.() -> Unit = {}) = replace(fragment, initializer)

    /**
     * Routes through the activity's back handling, as a press of the back key would.
     */
    fun goBack() {
        activity.onBackPressed()
    }

    /**
     * Receiver of the block passed to the navigation methods. setTransitions and setSharedElements
     * together may be called at most once in total, or commit throws.
     */
    interface NavigationListener {
        fun setAddToBackStack(addToBackStack: Boolean)

        fun setTransitions(
            exitTransition: Transition,
            enterTransition: Transition,
            returnTransition: Transition?,
        )

        fun setSharedElements(
            from: ShadowListener,
            to: FinishListener,
            viewRefs: List<TransitionViewRef>,
        )
    }

    private enum class NavigationMethod {
        REPLACE,
        ADD
    }

    private class FragmentTransactionBuilder(
        private val activity: AppCompatActivity,
        private val fragment: Fragment,
        private val previousFragment: Fragment?,
        private val navigationMethod: NavigationMethod,
    ) : NavigationListener {
        /**
         * Counts setTransitions and setSharedElements calls; commit refuses more than one in
         * total.
         */
        private var transitionCount = 0
        private var containerId = R.id.content
        private var addToBackStack = true
        /**
         * Back stack entry name; canonicalName is null for anonymous and local classes, which
         * gives an unnamed entry.
         */
        private var backStackName: String? = fragment.javaClass.canonicalName
        private var sharedElementParams: ShardElementTransitionParams? = null
        var exitTransition: Transition? = null
            private set(value) {
                field = value
            }
        var enterTransition: Transition? = null
            private set
        var returnTransition: Transition? = null
            private set


        override fun setAddToBackStack(addToBackStack: Boolean) {
            this.addToBackStack = addToBackStack
        }

        override fun setTransitions(
            exitTransition: Transition,
            enterTransition: Transition,
            returnTransition: Transition?,
        ) {
            this.enterTransition = enterTransition
            this.exitTransition = exitTransition
            this.returnTransition = returnTransition
            transitionCount++
        }

        override fun setSharedElements(
            from: ShadowListener,
            to: FinishListener,
            viewRefs: List<TransitionViewRef>,
        ) {
            this.sharedElementParams = ShardElementTransitionParams(from, to, viewRefs)
            transitionCount++
        }

        fun commit() {
            // Example: calling setTransitions and then setSharedElements makes 2 and throws before
            // any transaction begins.
            if (transitionCount > 1) {
                throw IllegalStateException("Transition setting must be less or equal than 1")
            }
            val transaction = activity.supportFragmentManager.beginTransaction()
            when (navigationMethod) {
                NavigationMethod.ADD -> transaction.add(
                    containerId,
                    fragment,
                    fragment::class.java.name
                )

                NavigationMethod.REPLACE -> transaction.replace(
                    containerId,
                    fragment,
                    fragment::class.java.name
                )
            }
            if (addToBackStack) {
                transaction.addToBackStack(backStackName)
            }
            // Both listeners are notified before the transaction commits. Reordering is enabled
            // because fragment shared element transitions need it.
            sharedElementParams?.let {
                it.to.onFinished()
                it.from.onShadowsChanged(it.viewRefs)
                transaction.addTransitionViews(it.viewRefs)
                transaction.setReorderingAllowed(true)
            }
            // Assigned even when null. A navigation without setTransitions therefore clears
            // transitions set earlier on both fragments.
            previousFragment?.exitTransition = exitTransition
            fragment.enterTransition = enterTransition
            fragment.returnTransition = returnTransition
            transaction.commit()
        }

        /**
         * Holds the setSharedElements arguments until commit.
         */
        data class ShardElementTransitionParams(
            val from: ShadowListener,
            val to: FinishListener,
            val viewRefs: List<TransitionViewRef>,
        )

    }
}
