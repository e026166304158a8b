/*
 * Says which restriction dialog to show. Three plan variants carry a restriction event type and
 * are chosen by subscription status, and ForNetwork wraps a network restriction event.
 */
package f.a.g.p.restriction

import fm.awa.data.network_restriction.dto.NetworkRestrictionEvent
import fm.awa.data.plan_restriction.dto.GalreRelEvent

sealed class RestrictionDialogNavigation {
    data class ForFreePlan(val type: GalreRelEvent.Type) : RestrictionDialogNavigation()
    data class ForArtistPlan(val type: GalreRelEvent.Type) : RestrictionDialogNavigation()
    data class ForInvoluntary(val type: GalreRelEvent.Type) : RestrictionDialogNavigation()
    data class ForNetwork(val type: NetworkRestrictionEvent) : RestrictionDialogNavigation()
}
