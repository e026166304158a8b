package app.ui.lifecycle

import g.a.u.c.b_2

internal interface LifecycleAware {

    /**
     * Every hook is a no-op by default, so implementers override only the ones they need.
     */
    fun onStart(disposables: b_2) {}

    fun onResume(disposables: b_2) {}

    fun onCreate(disposables: b_2) {}

    fun onDestroy() {}

    fun onPause() {}

    fun onStop() {}
}
