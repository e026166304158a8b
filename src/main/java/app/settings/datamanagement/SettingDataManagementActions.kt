/*
 * Click callbacks for the data management settings screen: three delete actions, download storage,
 * and four lists of content that is not downloaded.
 */
package app.settings.datamanagement

interface SettingDataManagementActions {

    fun onDeleteAllCacheClick()

    fun onDeleteAllDownloadedClick()

    fun onDeleteAllDownloadHistoryClick()

    fun onDownloadStorageClick()

    fun onNotDownloadedAlbumClick()

    fun onNotDownloadedArtistClick()

    fun onNotDownloadedPlaylistClick()

    fun onNotDownloadedTrackClick()

}
