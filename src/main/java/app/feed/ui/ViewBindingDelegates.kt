/*
 * Creates a read-only fragment property delegate by passing the view id, the onInflateFinished
 * callback and a new HomeViewBindingFactory to viewStubDelegateWith, so the stub is handled as a
 * lazily inflated home pager item.
 */
package app.feed.ui

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.binding.LazyInflateHomePagerItemBinding
import app.ui.seeall.stub.StubHolder
import app.ui.seeall.stub.viewStubDelegateWith
import kotlin.properties.ReadOnlyProperty

fun <B : ViewDataBinding> viewBinding(@IdRes viewId: Int, onInflateFinished: (B) -> Unit): ReadOnlyProperty<Fragment, StubHolder<LazyInflateHomePagerItemBinding, B>> =
    viewStubDelegateWith(viewId, onInflateFinished, HomeViewBindingFactory())
