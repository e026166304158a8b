/*
 * Registers shared-element views on a fragment transaction under their recorded transition names,
 * skipping views already collected, and returns the transaction for chaining.
 */
package app.ui.transition

import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.addTransitionView(transitionViewRef: TransitionViewRef): FragmentTransaction {
    transitionViewRef.getView()?.let {
        addSharedElement(it, transitionViewRef.getTransitionName())
    }
    return this
}

fun FragmentTransaction.addTransitionViews(transitionViewRefs: List<TransitionViewRef>): FragmentTransaction {
    transitionViewRefs.forEach {
        addTransitionView(it)
    }
    return this
}
