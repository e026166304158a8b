/*
 * Binds a sub-section header, hidden at first, that shows a title with optional padding. title is
 * an observed property and param is a diff property. onBindPropertyChanged rebuilds param from the
 * current title. Because the diff callback compares Params by equality, only a different title
 * notifies a change.
 */
package app.recycler.binder

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.ui.adapter.SubSectionHeaderView
import app.ui.transition.Padding
import fm.awa.liverpool.R

class SubSectionHeaderBinder(
    title: String?,
    private val padding: Padding?
) : VisibleBinder<SubSectionHeaderView>(false) {

    private val titleDelegate = observeValue(title)
    private val paramDelegate = diffProperty(Param(title), Param.diffCallback)

    var title: String? by titleDelegate

    var param: Param by paramDelegate

    override fun getViewType(): Int {
        return R.layout.sub_section_header_view
    }

    override fun createView(context: Context): SubSectionHeaderView =
        SubSectionHeaderView(context)

    override fun bindView(view: SubSectionHeaderView) {
        view.setParam(param)
        view.setPadding(padding)
    }

    override fun onBindPropertyChanged() {
        // For example, changing title from "A" to "B" makes Param("B") differ from Param("A"), so
        // all items are notified as changed. Setting "A" again when param already holds it
        // notifies nothing.
        param = Param(title)
    }

    data class Param(
        override val title: String?
    ) : SubSectionHeaderView.TitleSource {

        companion object {

            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(
                    oldItem: Param,
                    newItem: Param
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Param,
                    newItem: Param
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }
}
