/*
 * Single-method contract for reacting to one storage dialog event.
 */
package app.download.dialog

interface DownloadStorageDialogHandler {
    fun handleEvent(downloadStorageDialogEvent: DownloadStorageDialogEvent)
}
