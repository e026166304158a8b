/*
 * Shows a single section header for the request queue. Whenever bound properties change, it
 * rebuilds a Param holding a fixed request icon, a title formatted with requestCount, and a
 * divider flag. bindView then passes that Param to a SectionTitleView.
 */
package app.room.queue.management

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import fm.awa.common.R
import fm.awa.liverpool.util.StringResource

class SectionTitleItem(
    private val context: Context,
) : VisibleBinder<SectionTitleView>(false) {

    var requestCount by observeValue(0)

    /**
     * Compared through Param.diffCallback, so a header is identified by its title and updated when
     * any field differs.
     */
    var param by diffProperty<Param?>(null, Param.diffCallback)

    private val layoutId: Int = fm.awa.liverpool.R.layout.room_queue_management_section_title_view

    /**
     * The count is the only varying input. For example, requestCount 3 becomes the format argument
     * of the requests title string, while the icon and divider never change.
     */
    override fun onBindPropertyChanged() {
        param = Param(
            iconResId = R.drawable.ic_request_fill_16_white,
            title = StringResource.forString(
                context.getString(
                    fm.awa.common.R.string.room_queue_management_requests_title,
                    requestCount
                )
            ),
            hasDivider = true
        )
    }

    override fun getViewType(): Int = layoutId
    override fun createView(context: Context): SectionTitleView = SectionTitleView(context)
    override fun bindView(view: SectionTitleView) {
        // Nothing is drawn until onBindPropertyChanged has produced a Param.
        val param = param ?: return
        view.setParam(param)
    }

    data class Param(
        @DrawableRes override val iconResId: Int,
        override val title: StringResource,
        override val hasDivider: Boolean,
    ) : SectionTitleView.ParamSource {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // The title embeds the count, so a new count yields a different item identity
                // rather than a content change.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.title == newItem.title
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}
