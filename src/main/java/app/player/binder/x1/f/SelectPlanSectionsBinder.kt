/*
 * Sectioned adapter that turns the section list into items, using one binder per section type. It
 * also routes terms-link clicks to a listener. sections is an observed property. getInitialParams
 * maps each section to its binder's item, and a null list gives null params.
 */
package app.player.binder.x1.f

import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo

class SelectPlanSectionsBinder : SectionedAdapter() {

    interface Listener : TermsAndPolicyView.TermsAndPolicyListener

    var sections: List<SelectPlanDeluxeDialogInfo.Section>? by observe(null)

    private val subscriptionModalBinder = SubscriptionModalSectionBinder()
    private val planDescriptionBinder = PlanDescriptionSectionBinder()
    private val termsBinder = TermsSectionBinder()

    private var listener: Listener? = null

    override val binders: List<ItemBinder3<*>> = listOf(subscriptionModalBinder, planDescriptionBinder, termsBinder)

    /**
     * The when covers all three types, and every createItem returns a non-null Item, so each
     * section yields exactly one item.
     */
    override fun getInitialParams(): List<Item>? = sections?.mapNotNull { section ->
        when (section.type()) {
            SelectPlanDeluxeDialogInfo.Section.Type.TEXT -> subscriptionModalBinder.createItem(section)
            SelectPlanDeluxeDialogInfo.Section.Type.PLAN_DESCRIPTION -> planDescriptionBinder.createItem(section)
            SelectPlanDeluxeDialogInfo.Section.Type.TERMS_AND_POLICY -> termsBinder.createItem(section)
        }
    }

    fun bindListener(listener: Listener?) {
        this.listener = listener
        // The terms binder reads this listener at click time, so a change here also reaches rows
        // that are already bound.
        termsBinder.listener = listener
    }
}
