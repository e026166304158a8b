package app.ui.lifecycle

import io.reactivex.rxjava3.disposables.CompositeDisposable

interface LifecycleAware {

    /**
     * The observer, added to the owner's lifecycle, that hands this object its disposable bags.
     */
    val disposableObserver: LifecycleDisposables

    /**
     * Every hook is a no-op by default, so implementers override only the ones they need.
     */
    fun onStart(disposables: CompositeDisposable) {}

    fun onResume(disposables: CompositeDisposable) {}

    fun onCreate(disposables: CompositeDisposable) {}

    fun onDestroy() {}

    fun onPause() {}

    fun onStop() {}
}
