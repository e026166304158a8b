/*
 * Sets up the list for the select-plan dialog. Its adapter stacks a header, a spacer of 8 and the
 * plan sections, and an item decoration adds bottom space under section views. setInfo feeds the
 * header image and the sections into their binders. attach stores the view for showMessage and
 * registers it as the sections binder's terms listener. Until attach is called with a view,
 * showMessage does nothing.
 */
package app.player.binder.x1.f

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo

class SelectPlanDialogPresenter(private val context: Context) {

    private val headerBinder = SubscriptionModalHeaderDataBinder()
    private val sectionsBinder = SelectPlanSectionsBinder()

    val adapter = BinderAdapter(CompositeBinder(
        headerBinder,
        SpaceLineBinder(8),
        sectionsBinder
    ))

    private var view: SubscriptionModalView? = null

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        // 24 dp is converted to pixels once, when the decoration is created.
        val bottomSpacing = context.dpToPx(24).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears the reused rect so every view other than the two section types gets no
            // offset.
            outRect.setEmpty()
            if (view is PlanDescriptionSectionView || view is SubscriptionModalSectionView) {
                outRect.bottom = bottomSpacing
            }
        }
    }

    fun showMessage(titleResId: Int, messageResId: Int) {
        view?.showMessage(titleResId, messageResId)
    }

    fun setInfo(planInfo: SelectPlanDeluxeDialogInfo?) {
        // A null planInfo clears both the header image and the section list.
        headerBinder.imageUrl = planInfo?.getImage(true)
        sectionsBinder.sections = planInfo?.sections
    }

    /**
     * The list's latest scroll offset, reported with the footer height the list is padded by.
     */
    var scrollPosition: Int = 0
        private set

    fun onScrollPositionChanged(scrollPosition: Int, footerHeight: Int) {
        this.scrollPosition = scrollPosition
    }

    fun attach(view: SubscriptionModalView?) {
        this.view = view
        // The same view object also serves as the listener for terms and privacy clicks.
        sectionsBinder.bindListener(view)
    }
}
