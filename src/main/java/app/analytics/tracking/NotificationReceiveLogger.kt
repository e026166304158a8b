package app.analytics.tracking

import app.analytics.logging.param.AnalyticsEventParameter
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable

interface NotificationReceiveLogger {

    /**
     * Completes once the receipt is logged. The timestamp is already a String, so the caller
     * decides its format.
     */
    fun logNotificationReceive(
        logId: LogId,
        content: NotificationReceiveLogContent,
        params: AnalyticsEventParameter,
        messageId: String,
        subscriptionParam: SubscriptionAnalyticsParam,
        timestamp: String,
    ): Completable
}
