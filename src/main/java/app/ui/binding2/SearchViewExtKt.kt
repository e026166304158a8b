package app.ui.binding2

import androidx.appcompat.widget.SearchView
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange
import androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit
internal fun SearchView.setQueryListener(submitListener: OnQueryTextSubmit?, changeListener: OnQueryTextChange?) {
    // With both listeners null, the listener is removed instead of installing one that does
    // nothing.
    if (submitListener == null && changeListener == null) {
        setOnQueryTextListener(null)
    } else {
        setOnQueryTextListener(object : SearchView.l_2 {
            // A missing listener returns false, leaving the event to default handling.
            override fun b(query: String): Boolean = submitListener?.b(query) ?: false

            override fun a(newText: String): Boolean = changeListener?.a(newText) ?: false
        })
    }
}
