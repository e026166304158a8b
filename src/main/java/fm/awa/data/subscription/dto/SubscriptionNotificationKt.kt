@file:JvmName("SubscriptionNotificationKt")

package fm.awa.data.subscription.dto

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * [SubscriptionNotification.expiresAt] を [Duration] にして返す。
 */
fun SubscriptionNotification.expiresAtDuration(): Duration = this.expiresAt.seconds
