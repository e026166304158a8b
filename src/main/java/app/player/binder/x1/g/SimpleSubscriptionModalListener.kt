/*
 * Sheet clicks; the view model logs each one and emits a navigation event.
 */
package app.player.binder.x1.g

interface SimpleSubscriptionModalListener {
    fun onTermsOfUseClicked()
    fun onPurchaseNoticeClicked()
    fun onPrivacyPolicyClicked()
    fun onCloseClicked()
    fun onPurchaseClicked()
}
