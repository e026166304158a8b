package app.search.ui

import android.content.Context
import app.recycler.binder.VisibleBinder
import app.recycler.binder.notifyChanged
import fm.awa.liverpool.R

class SearchSectionHeaderDataBinder : VisibleBinder<SearchSectionHeaderView>(false) {
    var titleText: String? by binderProperty(null)
    var rightButtonText: String? by binderProperty(null)
    var listener: Listener? by binderProperty(null)
    override val layoutId: Int
        get() = R.layout.search_section_header_view

    /**
     * Any property change rebinds the header.
     */
    override fun onPropertiesChanged() {
        notifyChanged()
    }

    override fun createView(context: Context): SearchSectionHeaderView {
        return SearchSectionHeaderView(context = context)
    }

    override fun bindView(view: SearchSectionHeaderView) {
        // Without a title nothing is bound, and the view keeps its previous text and listener.
        val title = titleText ?: return
        view.setParam(
            param = SimpleHeaderParam(
                title = title,
                rightButtonText = rightButtonText
            )
        )

        // A null listener clears the view's listener instead of leaving the previous one in place.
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

    class HeaderClickAdapter(private val listener: Listener): SearchSectionHeaderView.HeaderClickListener {
        override fun onRightButtonClick() {
            listener.onRightButtonClick()
        }
    }
}
