/*
 * Maps each restriction dialog navigation to a dialog fragment built from a bundle around its
 * type. It enqueues that fragment on the pop-up manager rather than showing it directly. The plan
 * variants map one-to-one onto the get-standard, change-artist-plan and involuntary dialogs, and
 * network events show a dialog for only one type.
 */
package f.a.g.p.restriction

import ui.popup.PopUpManager
import app.restriction.changeartistplan.ChangeArtistPlanDialogFragment
import app.restriction.getstandard.GetStandardDialogFragment
import app.restriction.involuntary.InvoluntaryRestrictionDialog
import f.a.g.p.restriction.download.DownloadWifiOnlyDialog
import fm.awa.data.network_restriction.dto.NetworkRestrictionEvent
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.liverpool.ui.restriction.change_artist_plan.ChangeArtistPlanDialogBundle
import fm.awa.liverpool.ui.restriction.get_standard.GetStandardDialogBundle
import fm.awa.liverpool.ui.restriction.involuntary.InvoluntaryRestrictionDialogBundle

class RestrictionNavigator(
    private val popUpNavigator: PopUpManager
) : RestrictionNavigationHandler {
    /**
     * Each branch forwards only the payload; RestrictionViewModel has already chosen which variant
     * to dispatch.
     */
    override fun handle(event: RestrictionDialogNavigation) {
        when (event) {
            is RestrictionDialogNavigation.ForFreePlan -> {
                showStandardDialog(event.type)
            }
            is RestrictionDialogNavigation.ForArtistPlan -> {
                showArtistPlanDialog(event.type)
            }
            is RestrictionDialogNavigation.ForInvoluntary -> {
                showInvoluntaryDialog(event.type)
            }
            is RestrictionDialogNavigation.ForNetwork -> {
                showNetworkDialog(event.type)
            }
        }
    }

    private fun showStandardDialog(type: GalreRelEvent.Type) {
        // Used for free-plan users and also as the fallback when the subscription status cannot be
        // read.
        popUpNavigator.enqueuePopUp(GetStandardDialogFragment.newInstance(GetStandardDialogBundle(type)))
    }

    private fun showArtistPlanDialog(type: GalreRelEvent.Type) {
        val fragment = ChangeArtistPlanDialogFragment.newInstance(ChangeArtistPlanDialogBundle(type))
        popUpNavigator.enqueuePopUp(fragment)
    }

    private fun showInvoluntaryDialog(type: GalreRelEvent.Type) {
        val fragment = InvoluntaryRestrictionDialog.newInstance(InvoluntaryRestrictionDialogBundle(type))
        popUpNavigator.enqueuePopUp(fragment)
    }

    private fun showNetworkDialog(event: NetworkRestrictionEvent) {
        // Only DOWNLOAD_WIFI_ONLY produces a dialog. Every other network restriction type falls
        // into the empty else branch and is ignored.
        when (event.type) {
            NetworkRestrictionEvent.Type.DOWNLOAD_WIFI_ONLY -> {
                popUpNavigator.enqueuePopUp(DownloadWifiOnlyDialog.newInstance())
            }
            else -> {
            }
        }
    }
}
