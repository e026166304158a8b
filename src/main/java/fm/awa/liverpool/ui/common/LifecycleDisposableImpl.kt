/*
 * Bridges lifecycle callbacks to a LifecycleAware target, giving it one CompositeDisposable for
 * each paired span: create to destroy, start to stop, resume to pause. clear() disposes the
 * contents but keeps each bag usable, so the same three bags serve every repeated cycle.
 */
package fm.awa.liverpool.ui.common

import androidx.lifecycle.LifecycleOwner
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import io.reactivex.rxjava3.disposables.CompositeDisposable

// Each bag is cleared before it is handed to the target and again when its lifecycle span ends.
internal class LifecycleDisposableImpl(
    private val target: LifecycleAware
) : LifecycleDisposables {
    /**
     * Handed out in onCreate and cleared in onDestroy, despite its name.
     */
    private val startDisposables = CompositeDisposable()
    /**
     * Handed out in onResume and cleared in onPause.
     */
    private val pauseDisposables = CompositeDisposable()
    /**
     * Handed out in onStart and cleared in onStop.
     */
    private val stopDisposables = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        startDisposables.clear()
        target.onCreate(startDisposables)
    }

    override fun onStart(owner: LifecycleOwner) {
        stopDisposables.clear()
        target.onStart(stopDisposables)
    }

    override fun onResume(owner: LifecycleOwner) {
        pauseDisposables.clear()
        target.onResume(pauseDisposables)
    }

    /**
     * Clearing before calling the target means its onPause runs after its resume-span
     * subscriptions are already disposed; onStop and onDestroy follow the same order.
     */
    override fun onPause(owner: LifecycleOwner) {
        pauseDisposables.clear()
        target.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopDisposables.clear()
        target.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        startDisposables.clear()
        target.onDestroy()
    }
}
