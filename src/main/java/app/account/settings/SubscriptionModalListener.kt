/*
 * Callback contract for a subscription modal: the on-methods receive events, while the set-methods
 * let the caller set loading, error, button and benefits state explicitly.
 */
package app.account.settings

interface SubscriptionModalListener {
    fun onShowLoading()
    fun onShowError()
    fun onRetry()
    fun onShowBenefits()
    fun onOpenPlans()
    fun onClosePlans()
    fun onOpenTerms()
    fun onOpenPrivacy()
    fun onRestorePurchase()
    fun onContactSupport()
    fun onAcceptTerms()
    fun onClose()

    fun setLoadingVisible(visible: Boolean)
    fun setErrorVisible(visible: Boolean)
    fun setButtonsEnabled(enabled: Boolean)
    fun setBenefitsVisible(visible: Boolean)

}
