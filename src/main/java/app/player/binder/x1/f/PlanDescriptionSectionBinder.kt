/*
 * Turns a plan-description section of the select-plan dialog info into a list item and shows it in
 * a PlanDescriptionSectionView. createItem copies five section fields into a PlanDescriptionItem.
 * createViewHolder builds a full-width view and wraps it in a BindingViewHolder tagged with this
 * binder's view type. bind pushes the item into the view only when both the holder's tag and the
 * item's class match.
 */
package app.player.binder.x1.f

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.liverpool.R

class PlanDescriptionSectionBinder : ItemBinder3<SelectPlanDeluxeDialogInfo.Section>() {

    data class PlanDescriptionItem(
        override val title: String?,
        override val description: String?,
        override val caption: String?,
        override val freePrice: String?,
        override val standardPrice: String?
    ) : Item, PlanDescriptionSectionView.Param {

        /**
         * A getter, so layoutResId is read at call time rather than during construction, even
         * though it is declared below.
         */
        override val viewType: Int get() = layoutResId

        private val layoutResId = R.layout.plan_description_section_view

        /**
         * Identity and content both use data-class equality over all five fields, so items with
         * identical text count as the same item.
         */
        override fun isSameItem(param: Item): Boolean = this == param

        override fun hasSameContent(param: Item): Boolean = this == param

        override fun toString(): String =
            "Param(title=$title, description=$description, caption=$caption, freePrice=$freePrice, standardPrice=$standardPrice)"
    }

    private val layoutResId: Int = R.layout.plan_description_section_view

    override val viewType: Int
        get() = layoutResId

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        // spanSize holds the viewType passed in createViewHolder, so this check limits binding to
        // holders this binder built; other holders or item types are silently skipped.
        val holder = viewHolder as? ItemBinder2.BindingViewHolder<*> ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if ((holder.spanSize == viewType) && (param is PlanDescriptionItem)) {
            (holder.view as PlanDescriptionSectionView).setParam(param)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PlanDescriptionSectionView(parent.context)
        view.applyFullWidthLayout()
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * The section's header title becomes the item title, and the section's own title becomes the
     * description.
     */
    fun createItem(section: SelectPlanDeluxeDialogInfo.Section): Item = PlanDescriptionItem(
        title = section.sectionHeaderTitle,
        description = section.title,
        caption = section.caption,
        freePrice = section.priceFree,
        standardPrice = section.priceStandard
    )
}
