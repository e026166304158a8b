/*
 * Sealed set of notification destinations: a holder exposing a nullable URL, and one holding a
 * fixed deep-link string.
 */
package app.listener

sealed class NotificationDestination {
    class UrlDestination: NotificationDestination() {

        private var url: String? = null

        fun getUrl() = url
    }

    class DeepLinkDestination(private val deepLink: String): NotificationDestination() {
        fun getDeepLink() = deepLink
    }
}
