/*
 * Closed set of confirmation dialogs the data management screen can ask its fragment to show; each
 * one is a stateless singleton.
 */
package app.settings.datamanagement

sealed class SettingDataManagementDialogEvent {
    object DeleteAllCacheEvent : SettingDataManagementDialogEvent()
    object DeleteAllDownloadHistoryEvent : SettingDataManagementDialogEvent()
    object DeleteAllDownloadedEvent : SettingDataManagementDialogEvent()
    object DownloadStorageChangeEvent : SettingDataManagementDialogEvent()
}
