/*
 * Download track states: unavailable with its track id, available, or idle.
 */
package app.download.trackitem

sealed class DownloadTrackState {
    data class NotAvailable(val trackId: String): DownloadTrackState()
    object Available: DownloadTrackState()
    object Idle: DownloadTrackState()

}
