/*
 * App-open log data: a push variant with notification fields, or a link variant with an optional
 * AwaLink.
 */
package fm.awa.data.logging.dto

sealed class AppOpenLogContent {
    data class ForPush(val referrer: String, val notificationId: String, val notificationType: String) : AppOpenLogContent()
    data class ForLink(val referrer: String, val awaLink: AwaLink?) : AppOpenLogContent()
}
