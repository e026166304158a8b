/*
 * Closed set of four singleton events, one for each storage dialog outcome a handler reacts to.
 */
package app.download.dialog

sealed class DownloadStorageDialogEvent {
    object ConfirmEvent : DownloadStorageDialogEvent()
    object CancelEvent : DownloadStorageDialogEvent()
    object ShowStorageFullEvent : DownloadStorageDialogEvent()
    object RetryEvent : DownloadStorageDialogEvent()
}
