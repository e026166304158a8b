/*
 * Lazily builds a BlockDelegateImpl on the first property read and hands that same object back on
 * every later read as the fragment's BlockDialogCallbacks.
 */
package app.block

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.block.BlockDelegateImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that creates the [BlockDelegateImpl] on first access and reuses it afterwards.
 */
fun <T> blockDelegate(
    onBlockCompleted: () -> Unit = {},
    lazyViewModelFactory: () -> ViewModelProvider.Factory
) : ReadOnlyProperty<T, BlockDialogCallbacks> where T : Fragment, T : BlockDialogHost =
    object : ReadOnlyProperty<T, BlockDialogCallbacks> {
        private var value: BlockDialogCallbacks? = null

        override fun getValue(thisRef: T, property: KProperty<*>): BlockDialogCallbacks {
            var v = value
            if (v == null) {
                // The factory lambda runs here, on the first read only, so the factory need only
                // be ready by that read, not when the delegate is declared.
                v = BlockDelegateImpl(thisRef, onBlockCompleted, lazyViewModelFactory.invoke())
                value = v
            }
            return v
        }
    }
