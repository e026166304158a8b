/*
 * A StubInflater for the small loading binding that inflates it unattached, exposes the ViewStub
 * in its loading state, and names the loading view to hide afterward.
 */
package app.ui.seeall.stub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SmallLoadingBinding2

internal class BindingStubInflater : StubInflater<SmallLoadingBinding2> {

    override fun inflate2(inflater: LayoutInflater, container: ViewGroup?): SmallLoadingBinding2 =
        SmallLoadingBinding2.inflate(inflater, container, false)

    override fun getStub(binding: SmallLoadingBinding2) = binding.loadingState.viewStub

    override fun getRootView(binding: SmallLoadingBinding2): View? = binding.loadingView

}
