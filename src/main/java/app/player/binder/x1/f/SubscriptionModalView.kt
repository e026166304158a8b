/*
 * Screen contract for a subscription modal: loading, messages, retry, plus plan-section events.
 */
package app.player.binder.x1.f

interface SubscriptionModalView : SelectPlanSectionsBinder.Listener {
    fun showLoading()
    fun showMessage(titleId: Int, messageId: Int)
    fun hideLoading()
    fun showRetry()
}
