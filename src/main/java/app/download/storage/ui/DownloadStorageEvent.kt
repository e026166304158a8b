/*
 * Events the fragment turns into confirmation dialogs.
 */
package app.download.storage.ui

import fm.awa.data.download.dto.DownloadStorage

sealed class DownloadStorageEvent {
    data class MoveDownloadContents(val downloadStorage: DownloadStorage) : DownloadStorageEvent()

    object NotEnoughDownloadStorage : DownloadStorageEvent()
}
