/*
 * Navigation events from the retry screen; listening is the only target.
 */
package app.music.recognition.retry

sealed class GalraTroRetryNavigation {
    object NavigateToListening : GalraTroRetryNavigation()
}
