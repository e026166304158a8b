/*
 * Fetches one notification's detail, by id, as a single-value asynchronous proto result.
 */
package app.notification.api

import fm.awa.data.proto.NotificationDetailV6Proto

import io.reactivex.rxjava3.core.Single

interface NotificationDetailApi {

    fun getNotificationDetail(notificationId: String): Single<NotificationDetailV6Proto>
}
