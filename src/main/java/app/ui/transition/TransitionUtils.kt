package app.ui.transition

import c.o.d.t

fun t.addTransitionView(transitionViewRef: TransitionViewRef): t {
    // Views that have already been collected are skipped. The receiver is returned so calls can be
    // chained.
    transitionViewRef.getView()?.let {
        g(it, transitionViewRef.getTransitionName())
    }
    return this
}

fun t.addTransitionViews(transitionViewRefs: List<TransitionViewRef>): t {
    transitionViewRefs.forEach {
        addTransitionView(it)
    }
    return this
}
