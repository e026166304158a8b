package fm.awa.liverpool.ui.auth

/**
 * Thrown when Facebook authentication is cancelled
 */
class FacebookAuthCancellationException : RuntimeException()
