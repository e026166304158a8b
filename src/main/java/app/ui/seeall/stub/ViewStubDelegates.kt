/*
 * Property delegates that give a Fragment a StubHolder, created lazily on the first read and
 * returned on every later read. viewStubDelegate fixes the stub binding to the small loading
 * layout through BindingStubInflater, while viewStubDelegateWith accepts any StubInflater.
 */
package app.ui.seeall.stub

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.binding.SmallLoadingBinding2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal fun <B : ViewDataBinding> viewStubDelegate(
    layoutResId: Int,
    onInflateFinished: (B) -> Unit
): ReadOnlyProperty<Fragment, StubHolder<SmallLoadingBinding2, B>> =
    viewStubDelegateWith<SmallLoadingBinding2, B>(
        layoutResId, onInflateFinished, BindingStubInflater())

internal fun <SB : ViewDataBinding, B : ViewDataBinding> viewStubDelegateWith(
    layoutResId: Int,
    onInflateFinished: (B) -> Unit,
    stubInflater: StubInflater<SB>
): ReadOnlyProperty<Fragment, StubHolder<SB, B>> =
    object : ReadOnlyProperty<Fragment, StubHolder<SB, B>> {
        // The holder lives in the delegate object and ignores thisRef and property, so each
        // delegate instance creates one holder. The default by lazy initialization is
        // synchronized.
        private val holder: StubHolder<SB, B> by lazy {
            LazyStubHolder(
                layoutResId, onInflateFinished, stubInflater)
        }
        override fun getValue(thisRef: Fragment, property: KProperty<*>): StubHolder<SB, B> = holder
    }
