/*
 * Contract for a holder that inflates its root view on demand, accepts or cancels a request to
 * inflate deferred content, and returns that content's binding, which is null until it exists.
 */
package app.ui.seeall.stub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

interface StubHolder<out SB : ViewDataBinding, out B : ViewDataBinding> {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View
    fun setPendingInflate(inflate: Boolean)
    fun getBinding(): B?
}
