/*
 * Binds a recycler section whose view forwards a click to this presenter's listener as
 * onSearchWithAnother.
 */
package app.search.photo

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class SearchWithAnotherSectionPresenter : VisibleBinder<SearchWithAnotherSectionView>() {

    var listener: Listener? = null

    override fun getViewType(): Int = R.layout.search_with_another_section_view

    override fun createView(context: Context): SearchWithAnotherSectionView {
        return SearchWithAnotherSectionView(context)
    }

    override fun bindView(view: SearchWithAnotherSectionView) {
        // The listener is read at click time, so one set after binding still receives clicks, and
        // a null listener drops them.
        view.setListener(object : SearchWithAnotherSectionView.Listener {

            override fun onClick() {
                listener?.onSearchWithAnother()
            }
        })
    }

    override fun onBindPropertyChanged() {
        // NOP
    }

    interface Listener {

        fun onSearchWithAnother()
    }
}
