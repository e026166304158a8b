/*
 * Sealed event type whose only case, Dismissed, is a stateless singleton.
 */
package app.download.popup

sealed class DownloadStorageEvent {
    object Dismissed : DownloadStorageEvent()
}
