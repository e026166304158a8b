/*
 * Supplies a search section header view that shows a title and an optional right-hand button text
 * and passes the button tap on to a Listener. A change to the title, button text or listener calls
 * notifyAllItemsChanged, after which bindView pushes a SimpleHeaderParam and a HeaderClickAdapter
 * into the view.
 */
package app.search.ui

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class SearchSectionHeaderDataBinder : VisibleBinder<SearchSectionHeaderView>(false) {
    var titleText: String? by observeValue(null)
    var rightButtonText: String? by observeValue(null)
    var listener: Listener? by observeValue(null)
    override fun getViewType(): Int =
        R.layout.search_section_header_view

    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun createView(context: Context): SearchSectionHeaderView {
        return SearchSectionHeaderView(context = context)
    }

    override fun bindView(view: SearchSectionHeaderView) {
        // Without a title nothing is pushed, so the view keeps whatever param and listener it had
        // before.
        val title = titleText ?: return
        view.setParam(
            param = SimpleHeaderParam(
                title = title,
                rightButtonText = rightButtonText
            )
        )

        // A null listener is passed through as null, which clears any click handler left from an
        // earlier bind.
        view.setListener(listener = listener?.let {
                HeaderClickAdapter(
                    listener = it
                )
            })
    }

    interface Listener {
        fun onRightButtonClick()
    }

    class SimpleHeaderParam(
        private val title: String,
        override val rightButtonText: String?
    ) : SearchSectionHeaderView.HeaderParam {
        override fun getTitle(): String {
            return title
        }
    }

    /**
     * Forwards the view's button callback unchanged to the binder's Listener.
     */
    class HeaderClickAdapter(private val listener: Listener): SearchSectionHeaderView.HeaderClickListener {
        override fun onRightButtonClick() {
            listener.onRightButtonClick()
        }
    }
}
