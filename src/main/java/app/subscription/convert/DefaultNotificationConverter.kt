/*
 * Turns one notification proto into a SubscriptionNotification. Absent fields are replaced with
 * empty strings, zero or false before status, billing cycle, platform and payment type are looked
 * up. The notification type is derived separately from the raw proto's status, first-time flag and
 * days left, using a fixed order of checks.
 */
package app.subscription.convert

import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.SubscriptionNotificationProto
import fm.awa.data.subscription.dto.BillingCycle
import fm.awa.data.subscription.dto.PaymentSource
import fm.awa.data.subscription.dto.SubscriptionNotification

class DefaultNotificationConverter : NotificationConverter {

    override fun toStandalone(proto: SubscriptionNotificationProto): SubscriptionNotification {
        // A null status is looked up as an empty string rather than passed on as null.
        val status = SubscriptionNotification.Status.find(proto.status.orEmpty())
        val plan = SubscriptionNotification.Plan(
            id = proto.plan?.id.stringOrEmpty(),
            billingCycle = BillingCycle.findById(proto.plan?.billingCycle),
            amount = proto.plan?.amount.longOrZero(),
            name = proto.plan?.name.stringOrEmpty()
        )
        val platform = SubscriptionNotification.Platform.find(proto.platform.intOrZero())
        val type = PaymentSource.Type.find(proto.paymentSource?.type.stringOrEmpty())
        val value = proto.paymentSource?.value.stringOrEmpty()

        return SubscriptionNotification(
            id = proto.id,
            status = status,
            plan = plan,
            expiresAt = proto.expiresAt.longOrZero(),
            firstTime = proto.firstTime.booleanOrFalse(),
            leftDays = proto.leftDays.intOrZero(),
            platform = platform,
            paymentSource = PaymentSource(type, value),
            notificationType = resolveNotificationType(proto)
        )
    }

    /**
     * Checks run top to bottom and the first match wins: a canceled status with firstTime set
     * gives AFTER_CANCEL even when leftDays is 3 or 1. A canceled status with leftDays of 2
     * matches none of the canceled branches and goes on to the past-due and unpaid comparisons. A
     * missing firstTime counts as false and a missing leftDays as 0.
     */
    fun resolveNotificationType(
        proto: SubscriptionNotificationProto
    ): SubscriptionNotification.NotificationType {
        val isCanceled = proto.status == SubscriptionNotification.Status.CANCELED.value
        val isFirstTime = proto.firstTime.booleanOrFalse()
        val leftDays = proto.leftDays.intOrZero()

        return when {
            isCanceled && isFirstTime -> SubscriptionNotification.NotificationType.AFTER_CANCEL
            isCanceled && leftDays == 3 -> SubscriptionNotification.NotificationType.BEFORE_3_DAYS
            isCanceled && leftDays == 1 -> SubscriptionNotification.NotificationType.BEFORE_1_DAY
            proto.status == SubscriptionNotification.Status.PAST_DUE.value -> SubscriptionNotification.NotificationType.PAST_DUE
            proto.status == SubscriptionNotification.Status.UNPAID.value -> SubscriptionNotification.NotificationType.UNPAID
            else -> SubscriptionNotification.NotificationType.OTHER
        }
    }
}
