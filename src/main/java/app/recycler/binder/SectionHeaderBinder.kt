/*
 * Shows one section header row whose title can change after creation. onBindPropertyChanged turns
 * the current title into a new Param and hands it to the diff property, which compares it with the
 * one already held. bindView then passes the param, the padding and the click listener to the
 * view.
 */
package app.recycler.binder

import android.content.Context
import app.ui.transition.Padding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SectionHeaderView

/**
 * The title row above a section. Like SubSectionHeaderBinder it starts hidden and shows once
 * visibility is set to true.
 */
class SectionHeaderBinder(
    title: String?,
    private val padding: Padding?
) : VisibleBinder<SectionHeaderView>(false) {

    var title: String? by observeValue(title)

    var listener: android.view.View.OnClickListener? by observeValue<android.view.View.OnClickListener?>(null)

    /**
     * A null title becomes an empty string, so null and "" give equal params, and switching
     * between them counts as no change.
     */
    private var param: Param by diffProperty(Param(title.orEmpty()), Param.diffCallback)

    override fun getViewType(): Int = R.layout.section_header_view

    override fun createView(context: Context): SectionHeaderView = SectionHeaderView(context)

    override fun bindView(view: SectionHeaderView) {
        view.setParam(param)
        view.setPadding(padding)
        view.setRootClickListener(listener)
    }

    /**
     * A new title rebinds the row only when its text differs.
     */
    override fun onBindPropertyChanged() {
        param = Param(title.orEmpty())
    }

    data class Param(
        override val title: String
    ) : SectionHeaderView.SectionHeaderParam {
        override val topMargin: Int get() = 0
        override val subTitle: String get() = ""

        companion object {
            /**
             * Both checks use data-class equality on the title. A Param titled "Pop" matches only
             * another "Pop", so after a rename it never counts as the same item.
             */
            val diffCallback = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}
