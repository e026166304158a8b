/*
 * Holds the restriction shown by the change artist plan dialog and turns the dialog's button
 * callbacks into one-off events for the hosting fragment.
 */
package app.restriction.changeartistplan

import androidx.databinding.ObservableField
import app.ui.lifecycle.disposables
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.ui.restriction.change_artist_plan.ChangeArtistPlanDialogBundle

class ChangeArtistPlanViewModel : ViewModel(), LifecycleAware, ChangeArtistPlanDialog.Listener {

    override val disposableObserver by disposables()

    private var bundle: ChangeArtistPlanDialogBundle? = null

    /**
     * Passed to the layout through the dialog's item binding; empty until setBundle runs.
     */
    val restrictionTypes = ObservableField<GalreRelEvent.Type>()

    val events = SingleLiveEvent<ChangeArtistPlanDialogEvent>()

    fun setBundle(bundle: ChangeArtistPlanDialogBundle) {
        this.bundle = bundle
        restrictionTypes.set(bundle.type)
    }

    /**
     * Reached through the dialog binding's listener; the fragment reacts by dismissing.
     */
    override fun dismiss() {
        events.dispatchValue(ChangeArtistPlanDialogEvent.Dismiss)
    }

    /**
     * The fragment reacts by opening the guide URL and then dismissing.
     */
    override fun openGuide() {
        events.dispatchValue(ChangeArtistPlanDialogEvent.OpenGuide)
    }
}
