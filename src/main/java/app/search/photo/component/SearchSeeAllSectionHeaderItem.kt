/*
 * Recycler item for the see-all section header. It holds the item count and the result type, and
 * when bound packs both into a SectionHeaderParamImpl that it hands to the header view's setParam.
 * Any property change reported to onBindPropertyChanged is answered with notifyAllItemsChanged.
 */
package app.search.photo.component

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

/**
 * セクションヘッダーアイテム
 */
class SearchSeeAllSectionHeaderItem : VisibleBinder<SearchSeeAllSectionHeaderView>(false) {

    var count: Int by observeValue(0)
    var type: SearchSeeAllType? by observeValue(null)

    override fun getViewType(): Int =
        R.layout.search_see_all_section_header_view

    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun createView(context: Context): SearchSeeAllSectionHeaderView {
        return SearchSeeAllSectionHeaderView(context)
    }

    override fun bindView(view: SearchSeeAllSectionHeaderView) {
        // Nothing to show until a type has been set
        val type = type ?: return
        view.setParam(
            SectionHeaderParamImpl(
                count = count,
                type = type,
            )
        )
    }

    data class SectionHeaderParamImpl(
        override val count: Int,
        override val type: SearchSeeAllType,
    ) : SearchSeeAllSectionHeaderView.SectionHeaderParam {

        /**
         * Log text labels the type as searchSeeAllType; equality and hashing still come from the
         * two data class fields.
         */
        override fun toString(): String = "Param(count=$count, searchSeeAllType=$type)"
    }
}
