package app.ui.binding2

import androidx.appcompat.widget.SearchView
import c.l.o.d_2
import c.l.o.e_2

internal fun SearchView.setQueryListener(submitListener: e_2?, changeListener: d_2?) {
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
