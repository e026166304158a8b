/*
 * Targets the view model dispatches and the fragment turns into a popup, back step, link or
 * purchase.
 */
package app.player.binder.x1.g

sealed class SimpleSubscriptionModalNavigation {
    object PurchaseNotice : SimpleSubscriptionModalNavigation()
    object Close : SimpleSubscriptionModalNavigation()
    object PrivacyPolicy : SimpleSubscriptionModalNavigation()
    object Purchase : SimpleSubscriptionModalNavigation()
    object TermsOfUse : SimpleSubscriptionModalNavigation()
}
