package app.recycler.binder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object DataBinder {

    /**
     * spanSize carries the view type the holder was created for; binders check it before binding.
     */
    class ViewHolder<V : View>(
        val view: V,
        val spanSize: Int
    ) : RecyclerView.ViewHolder(view) {

        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(): T = view as T
    }
}
