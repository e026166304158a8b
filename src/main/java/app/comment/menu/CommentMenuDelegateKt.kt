/*
 * Property delegate that builds a CommentMenuDelegateImpl for the owning fragment on its first
 * read and returns that same instance on every later read.
 */
package app.comment.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.comment.menu.CommentMenuDelegateImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> commentMenuDelegate(lazyViewModelFactory: () -> ViewModelProvider.Factory): ReadOnlyProperty<T, CommentMenuDelegate>
        where T : Fragment, T : CommentMenuHost = object : ReadOnlyProperty<T, CommentMenuDelegate> {

    var delegate: CommentMenuDelegate? = null

    override fun getValue(thisRef: T, property: KProperty<*>): CommentMenuDelegate {
        // The factory lambda runs only on this first read, so it may use fragment state that is
        // set after the property is declared.
        return delegate
                ?: CommentMenuDelegateImpl(thisRef, lazyViewModelFactory()).also { delegate = it }
    }
}
