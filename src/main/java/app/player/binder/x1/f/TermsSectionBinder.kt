/*
 * Shows the terms-and-policy row. Every section of that type maps to the single TermsItem object,
 * which carries no data, so all such items compare equal. bind gives the view a new forwarding
 * listener that reads this binder's listener on each click. A listener set after binding therefore
 * still gets clicks, and a null listener drops them.
 */
package app.player.binder.x1.f

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.liverpool.R

class TermsSectionBinder : ItemBinder3<SelectPlanDeluxeDialogInfo.Section>() {

    /**
     * Equality is by type alone, so the row is always treated as the same unchanged item.
     */
    object TermsItem : Item {

        override val viewType: Int get() = layoutResId

        private val layoutResId = R.layout.terms_and_policy_view

        override fun isSameItem(param: Item): Boolean = param is TermsItem

        override fun hasSameContent(param: Item): Boolean = param is TermsItem
    }

    var listener: TermsAndPolicyView.TermsAndPolicyListener? = null

    private val layoutResId = R.layout.terms_and_policy_view

    override val viewType: Int
        get() = layoutResId

    override fun bind(viewHolder: RecyclerView.ViewHolder, param: Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int) {
        val holder = viewHolder as? ItemBinder2.BindingViewHolder<*> ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // Only the holder tag is checked; the param is not used because the row has no content.
        if (holder.spanSize == viewType) {
            (holder.view as TermsAndPolicyView).setListener(object : TermsAndPolicyView.TermsAndPolicyListener {
                override fun onTermsOfUseClick() {
                    // Read at click time rather than captured, so the current listener is always
                    // the one called.
                    listener?.onTermsOfUseClick()
                }

                override fun onPrivacyPolicyClick() {
                   listener?.onPrivacyPolicyClick()
                }
            })
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TermsAndPolicyView(parent.context)
        view.applyFullWidthLayout()
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * The section's fields are ignored; every terms section becomes the same object.
     */
    fun createItem(section: SelectPlanDeluxeDialogInfo.Section): Item = TermsItem
}
