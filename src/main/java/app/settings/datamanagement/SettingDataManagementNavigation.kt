/*
 * Destinations the data management view model can request: a restart, download storage, or one of
 * four not-downloaded lists. SettingDataManagementFragment handles every one.
 */
package app.settings.datamanagement

sealed class SettingDataManagementNavigation{
    object RestartAppNavigation: SettingDataManagementNavigation()
    object DownloadStorageNavigation: SettingDataManagementNavigation()
    object NotDownloadedAlbumNavigation: SettingDataManagementNavigation()
    object NotDownloadedArtistNavigation: SettingDataManagementNavigation()
    object NotDownloadedPlaylistNavigation: SettingDataManagementNavigation()
    object NotDownloadedTrackNavigation: SettingDataManagementNavigation()
}
