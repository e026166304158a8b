/*
 * Defines the closed set of actions a subscription modal can emit, so a `when` over
 * SubscriptionModalAction can cover every case without an else branch.
 */
package app.account.settings

import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle

sealed class SubscriptionModalAction {

    /**
     * Only this action carries data, the bundle. Every other case is a stateless singleton object
     * that stands for one fixed event.
     */
    data class ToSubscriptionModal(val bundle: SubscriptionModalBundle) : SubscriptionModalAction()
    object AcceptTerms : SubscriptionModalAction()
    object Close : SubscriptionModalAction()
    object ClosePlans : SubscriptionModalAction()
    object OpenSubscriptionPlans : SubscriptionModalAction()
    object OpenTerms : SubscriptionModalAction()
    object ShowBenefits : SubscriptionModalAction()
    object ShowLoading : SubscriptionModalAction()
    object DismissSubscriptionModal : SubscriptionModalAction()
    object ShowSubscriptionError : SubscriptionModalAction()
    object RetryLoad : SubscriptionModalAction()
    object RestorePurchase : SubscriptionModalAction()
    object ContactSupport : SubscriptionModalAction()
    object OpenPrivacy : SubscriptionModalAction()

}
