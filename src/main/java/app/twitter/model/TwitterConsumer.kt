package app.twitter.model

/**
 * The app's Twitter API consumer key pair.
 */
data class TwitterConsumer(val key: String, val secret: String)
