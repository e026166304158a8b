/*
 * Fragment property delegate that binds the root view on first read and caches the binding as a
 * view tag keyed by the property name's hash.
 */
package ui.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // A recreated view has no tag yet, so it gets a fresh binding tied to viewLifecycleOwner.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            (requireView().getTag(property.name.hashCode()) as? T)
                ?: requireView()
                    .bindView()
                    .also { binding ->
                        binding.lifecycleOwner = thisRef.viewLifecycleOwner
                        binding.root.setTag(property.name.hashCode(), binding)
                    }

        private fun View.bindView(): T = DataBindingUtil.bind<T>(this)!!
    }
