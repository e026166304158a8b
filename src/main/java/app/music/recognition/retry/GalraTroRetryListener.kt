package app.music.recognition.retry

/**
 * Implemented by GalraTroRetryViewModel, which turns each call into a NavigateToListening
 * event.
 */
interface GalraTroRetryListener {
    fun onRetryRequested()
}
