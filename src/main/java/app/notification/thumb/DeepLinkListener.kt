package app.notification.thumb

/**
 * Receives the link of a "more" thumb; null when the thumb carries no link.
 */
interface DeepLinkListener {
    fun onDeepLink(deepLink: String?)
}
