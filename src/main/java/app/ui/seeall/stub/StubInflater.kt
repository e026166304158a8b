/*
 * A strategy that creates a binding that carries a stub, finds its ViewStub, and names the view to
 * hide after inflation. Either lookup may return null.
 */
package app.ui.seeall.stub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.ViewDataBinding

interface StubInflater<B : ViewDataBinding> {
    fun inflate2(inflater: LayoutInflater, parent: ViewGroup?): B
    fun getStub(binding: B): ViewStub?
    fun getRootView(binding: B): View?
}
