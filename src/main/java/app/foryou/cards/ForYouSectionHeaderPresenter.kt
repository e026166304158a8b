/*
 * Binds a section title and an optional padding into a SectionHeaderView2 for use in a recycler
 * list. The title is kept in an observed property, and onBindPropertyChanged wraps it in a new
 * Param. That Param is assigned to a diff-tracked property compared with Param.DIFF_CALLBACK.
 * bindView then pushes the current Param and the padding onto the view.
 */
package app.foryou.cards

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import app.ui.transition.Padding
import fm.awa.liverpool.R

class ForYouSectionHeaderPresenter(
    title: String?,
    private val padding: Padding?
) : VisibleBinder<SectionHeaderView2>(false) {

    override fun getViewType(): Int = R.layout.for_you_section_header_view
    private var titleText: String? by observeValue(null)
    private var param by diffProperty(Param(title), Param.DIFF_CALLBACK)

    /**
     * param has already been built from the same title, so this only seeds the observed titleText.
     */
    init {
        titleText = title
    }

    override fun onBindPropertyChanged() {
        param = Param(titleText)
    }

    override fun createView(context: Context): SectionHeaderView2 {
        return SectionHeaderView2(context)
    }

    override fun bindView(view: SectionHeaderView2) {
        view.setParam(param)
        // A null padding is passed through, and the view turns it into zero on every side.
        view.setPadding(padding)
    }

    data class Param(override val title: String?) : SectionHeaderView2.HeaderData {
        companion object {
            /**
             * Both checks use data-class equality on the title. Two Params with equal titles, or
             * both null, count as the same item with the same contents.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
