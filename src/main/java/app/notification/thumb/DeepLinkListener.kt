package app.notification.thumb

/**
 * Takes a non-null link, so a missing link must be handled before calling.
 */
interface DeepLinkListener {
    fun onDeepLink(deepLink: String)
}
