/*
 * Turns a deep link whose first path segment is a notification id into that notification's detail
 * page.
 */
package app.deeplink.parser

import android.net.Uri
import app.notification.detail.NotificationDetailFragment
import fm.awa.liverpool.ui.notification.detail.NotificationDetailBundle
import io.reactivex.rxjava3.core.Maybe

class NotificationDetailPageDeepLinkParser : NotificationDetailDeepLinkParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createNotificationDetailPage(uri)
  }

  /**
   * The inner return null leaves the whole function, not just let. A null or empty path therefore
   * gives null, and fromCallable completes the Maybe empty.
   */
  private fun createNotificationDetailPage(uri: Uri): DeepLinkParseResult? = uri.pathSegments?.let { segments ->
    val notificationId = segments.firstOrNull() ?: return null
    val bundle = NotificationDetailBundle(notificationId)
    val fragment = NotificationDetailFragment.newInstance(bundle)
    DeepLinkParseResult.Page(fragment)
  }
}
