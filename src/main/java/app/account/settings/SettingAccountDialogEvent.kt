package app.account.settings

import fm.awa.data.subscription.dto.SubscriptionNotification

/**
 * Dialogs the account settings screen asks its fragment to show. The unlink cases carry the
 * linked account's name; PaymentProblem carries the latest subscription notification.
 */
sealed class SettingAccountDialogEvent {

    data class UnlinkGoogle(val account: String) : SettingAccountDialogEvent()
    object UnlinkApple : SettingAccountDialogEvent()
    data class UnlinkFacebook(val account: String) : SettingAccountDialogEvent()
    data class UnlinkTwitter(val account: String) : SettingAccountDialogEvent()
    object Refresh : SettingAccountDialogEvent()
    object Retry : SettingAccountDialogEvent()
    object Close : SettingAccountDialogEvent()
    object Load : SettingAccountDialogEvent()
    data class PaymentProblem(val subscriptionNotification: SubscriptionNotification) : SettingAccountDialogEvent()
    object Restore : SettingAccountDialogEvent()
    object Cancel : SettingAccountDialogEvent()

}
