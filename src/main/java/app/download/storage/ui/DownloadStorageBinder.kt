/*
 * Shows a list of download storages through a recycler adapter whose only row binder is one
 * DownloadStorageListController. Callers push the storage list, the current storage and a click
 * listener into the setters, and each setter stores its value on that controller.
 */
package app.download.storage.ui

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.ui.pager.BinderAdapter
import fm.awa.data.download.dto.DownloadStorage

class DownloadStorageBinder(context: Context) {

    private val contextHolder = ArtworkConfig(context)

    private val listController = DownloadStorageListController()

    /**
     * The composite holds just the list controller, so every row and the item count come from it.
     */
    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>().apply {
                add(listController)
            }
        )
    )

    fun setCurrentDownloadStorage(downloadStorage: DownloadStorage?) {
        listController.currentDownloadStorage = downloadStorage
    }

    fun setDownloadStorages(downloadStorages: List<DownloadStorage>?) {
        listController.downloadStorages = downloadStorages
    }

    fun setListener(listener: DownloadStorageSelectionListener?) {
        listController.listener = listener
    }
}
