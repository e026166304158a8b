/*
 * Callback contract through which DownloadStorageEvent values reach a handler.
 */
package app.download.popup

interface DownloadStorageEventListener {
    fun onEvent(event: DownloadStorageEvent)
}
