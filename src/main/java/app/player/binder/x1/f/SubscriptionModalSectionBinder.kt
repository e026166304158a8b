/*
 * Turns a text section of the select-plan dialog info into a list item and shows it in a
 * SubscriptionModalSectionView. createItem copies the header title, title and caption into a
 * SubscriptionModalItem. createViewHolder builds a full-width view and tags its BindingViewHolder
 * with this binder's view type. bind forwards the item to the view only when that tag matches and
 * the item has the right class, so a single list can mix rows from several binders.
 */
package app.player.binder.x1.f

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.liverpool.R

class SubscriptionModalSectionBinder : ItemBinder3<SelectPlanDeluxeDialogInfo.Section>() {

    data class SubscriptionModalItem(
        override val title: String,
        override val description: String?,
        override val caption: String?
    ) : Item, SubscriptionModalSectionView.SectionContent {

        /**
         * A getter, so the layoutResId declared below is read at call time, after construction.
         */
        override val viewType: Int
            get() = layoutResId

        private val layoutResId = R.layout.subscription_modal_section_view

        /**
         * Both checks use data-class equality over title, description and caption, so a change in
         * any field counts as a different item.
         */
        override fun isSameItem(param: Item): Boolean = this == param

        override fun hasSameContent(param: Item): Boolean = this == param

        override fun toString(): String = "Param(title=$title, description=$description, caption=$caption)"
    }

    private val layoutResId = R.layout.subscription_modal_section_view

    override val viewType: Int
        get() = layoutResId

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        // Holders not built by this binder, or items of another class, are skipped without error.
        val holder = viewHolder as? ItemBinder2.BindingViewHolder<*> ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if ((holder.spanSize == viewType) && (param is SubscriptionModalItem)) {
            (holder.view as SubscriptionModalSectionView).setParam(param)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SubscriptionModalSectionView(parent.context)
        view.applyFullWidthLayout()
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * Unlike the plan description item, this one has a non-null title, and no price fields are
     * carried over.
     */
    fun createItem(section: SelectPlanDeluxeDialogInfo.Section): Item = SubscriptionModalItem(
        title = section.sectionHeaderTitle,
        description = section.title,
        caption = section.caption
    )
}
