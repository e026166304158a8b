/*
 * Tells the stub-inflation helper how to inflate the lazily inflated home pager item binding and
 * where its ViewStub sits, which is inside the binding's component. It offers no separate root
 * view and returns null for one.
 */
package app.feed.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.ui.binding.LazyInflateHomePagerItemBinding
import app.ui.seeall.stub.StubInflater

class HomeViewBindingFactory : StubInflater<LazyInflateHomePagerItemBinding> {

    override fun getStub(binding: LazyInflateHomePagerItemBinding): ViewStub? {
        return binding.component.viewStub
    }

    override fun getRootView(binding: LazyInflateHomePagerItemBinding): View? = null

    override fun inflate2(inflater: LayoutInflater, container: ViewGroup?): LazyInflateHomePagerItemBinding {
        return LazyInflateHomePagerItemBinding.inflate(inflater, container, false)
    }
}
