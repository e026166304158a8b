/*
 * Holds a two-stage view. The first stage is a stub binding whose ViewStub layout is set to
 * layoutResId; the second is the real binding produced when that stub is inflated. A request to
 * show the content, made through setPendingInflate(true), may come before or after inflate creates
 * the stub, and pendingInflate carries it across. After the stub inflates, onInflateFinished
 * receives the new binding and the stub's root view is hidden.
 */
package app.ui.seeall.stub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.concurrent.atomic.AtomicBoolean

internal class LazyStubHolder<out SB : ViewDataBinding, out B : ViewDataBinding> constructor(
    private val layoutResId: Int,
    private val onInflateFinished: (B) -> Unit,
    private val stubInflater: StubInflater<SB>,
) : StubHolder<SB, B> {

    var stubBinding: @UnsafeVariance SB? = null
        private set
    private var inflatedBinding: @UnsafeVariance B? = null

    // Set when inflation was requested before the stub binding existed
    private val pendingInflate = AtomicBoolean(false)
    private val inflated = AtomicBoolean(false)

    override fun getBinding() = inflatedBinding

    /**
     * Builds the stub binding only on the first call. Later calls return the same root, so one
     * holder serves a single view tree.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val binding = stubBinding

        if (binding == null) {
            val newBinding = stubInflater.inflate2(inflater, parent)
            val stub = stubInflater.getStub(newBinding)
            stub?.layoutResource = layoutResId
            stubBinding = newBinding

            // Serves a request that arrived before the stub existed, and clears the flag so the
            // request runs only once.
            if (pendingInflate.compareAndSet(true, false)) {
                inflateStub()
            }

            return newBinding.root
        } else {
            return binding.root
        }
    }

    override fun setPendingInflate(inflate: Boolean) {
        if (inflate) {
            // If the stub exists, inflation happens now and the flag stays false. Otherwise
            // inflateStub returns false and the flag is set for inflate to pick up.
            pendingInflate.compareAndSet(false, !inflateStub())
        } else {
            // Cancels a request that has not been served yet. Content that is already inflated
            // stays.
            pendingInflate.set(false)
        }
    }

    // Returns false only while the stub binding does not exist yet
    fun inflateStub(): Boolean {
        val binding = stubBinding ?: return false

        // The flag is set before inflating, so every later call returns true without inflating
        // again, even when getStub gave null and nothing was inflated.
        if (!inflated.compareAndSet(false, true)) {
            return true
        }

        val stub = stubInflater.getStub(binding)
        val root = stub?.inflate() ?: return true

        inflatedBinding = DataBindingUtil.bind(root)
        // The callback runs only when bind produced a binding.
        inflatedBinding?.apply(onInflateFinished)

        // Hides the view that the stub inflater names as its root.
        stubInflater.getRootView(binding)?.apply {
            visibility = View.GONE
        }

        return true
    }
}
