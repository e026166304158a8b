/*
 * Binds optional submit and change listeners to a SearchView through one adapter, and removes the
 * listener entirely when both are null.
 */
@file:JvmName("SearchViewExtKt")

package app.ui.binding2

import androidx.appcompat.widget.SearchView
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit

internal fun SearchView.setQueryListener(submitListener: OnQueryTextSubmit?, changeListener: OnQueryTextChange?) {
    if (submitListener == null && changeListener == null) {
        setOnQueryTextListener(null)
    } else {
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A missing listener answers false, telling SearchView the event was not handled.
            override fun onQueryTextSubmit(query: String): Boolean = submitListener?.onQueryTextSubmit(query) ?: false

            override fun onQueryTextChange(newText: String): Boolean = changeListener?.onQueryTextChange(newText) ?: false
        })
    }
}
