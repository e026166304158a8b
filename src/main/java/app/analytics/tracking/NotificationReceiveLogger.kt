package app.analytics.tracking

import app.analytics.logging.param.AnalyticsEventParameter
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable

interface NotificationReceiveLogger {

    /**
     * Completes once the receipt is logged. A null subscription param or advertising id is sent
     * as absent.
     */
    fun sendNotificationReceiveLog(
        logId: LogId,
        content: NotificationReceiveLogContent,
        params: AnalyticsEventParameter,
        userId: String,
        subscriptionParam: SubscriptionAnalyticsParam?,
        adId: String?,
    ): Completable
}
