/*
 * Lists the one-off actions the main screen view model sends to its UI: navigation for each link
 * kind, a subscription modal with a free-trial flag, an interstitial, and a menu and mini player
 * visibility change.
 */
package app.deeplink

import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import fm.awa.liverpool.ui.main.LinkType

sealed class MainEvent {
    data class ToDeepLink(val linkType: LinkType.ForDeepLink) : MainEvent()
    data class ToAppLink(val linkType: LinkType.ForAppLink) : MainEvent()
    data class ToAwaLink(val linkType: LinkType.ForAwaLink) : MainEvent()
    data class ToSimpleSubscriptionModal(val hasFreeTrial: Boolean) : MainEvent()
    data class Interstitial(val content: InterstitialContent) : MainEvent()
    data class ChangeMenuAndMiniPlayerVisibility(val visibility: Boolean) : MainEvent()
}
