/*
 * Recycler binder for a section header. It rebuilds an immutable Param from its icon, title and
 * divider flag, and bindView pushes that Param to a SectionTitleView. The param is held in a
 * diffProperty that compares values with Param.DIFF_CALLBACK.
 */
package app.room.queue.management

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

class SectionTitleItem2(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    initialHasDivider: Boolean
) : VisibleBinder<SectionTitleView>() {

    @LayoutRes
    override fun getViewType(): Int = R.layout.room_queue_management_section_title_view

    var hasDivider: Boolean by observeValue(initialHasDivider)
    var param: Param? by diffProperty(createParam(), Param.DIFF_CALLBACK)

    /**
     * Recreates param from the current fields, so a hasDivider change produces a new Param value.
     */
    override fun onBindPropertyChanged() {
        param = createParam()
    }

    fun createParam(): Param =
        Param(iconResId, StringResource.forResId(titleResId), hasDivider)

    override fun createView(context: Context): SectionTitleView =
        SectionTitleView(context)

    override fun bindView(view: SectionTitleView) {
        // Skips binding while param is null, since the property type allows null even though it
        // starts from createParam().
        view.setParam(param ?: return)
    }

    data class Param(
        @DrawableRes override val iconResId: Int,
        override val title: StringResource,
        override val hasDivider: Boolean
    ) : SectionTitleView.ParamSource {

        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
                // Items match by icon alone, so two headers with the same icon but different
                // titles count as the same item with different contents.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.iconResId == newItem.iconResId
            }
        }
    }
}
