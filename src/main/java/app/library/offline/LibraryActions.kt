/*
 * Declares the library screen's navigation and download sync callbacks, on top of the playback
 * history list callbacks it extends.
 */
package app.library.offline

import app.history.navigation.list.PlaybackHistoryAdapter

interface LibraryActions : PlaybackHistoryAdapter.PlaybackHistoryListener {

    fun openDownloadedAlbums()
    fun openDownloadedPlaylists()
    fun openMyPlaylists()
    fun openDownloads()
    fun openDownloadQueue()
    fun openStorageSettings()
    fun openOfflineSettings()
    fun syncDownloadContent()
}
