package app.core.data.subscription.model

/**
 * A row of the subscription_notification table: the id of a subscription notification that has
 * already been shown, so it is not shown again.
 */
data class ShowedSubscriptionNotification(
    val id: String
)
