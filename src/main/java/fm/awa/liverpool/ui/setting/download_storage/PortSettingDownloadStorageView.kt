/*
 * Shows a list of download storages along with a mini player state. DownloadStorageBinder owns the
 * list adapter. The view wires that adapter into the RecyclerView once during init, then forwards
 * the current storage, the storage list and the listener to the binder, while the mini player
 * state goes to the binding.
 */
package fm.awa.liverpool.ui.setting.download_storage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerBinding7
import app.ui.util.disableItemAnimations
import app.download.storage.ui.DownloadStorageBinder
import app.download.storage.ui.DownloadStorageSelectionListener
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSettingDownloadStorageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MiniPlayerBinding7
    open val controller: DownloadStorageBinder

    init {
        // The binder must exist before the apply block below, which reads its adapter.
        controller = DownloadStorageBinder(context)
        val it = DataBindingUtil.inflate<MiniPlayerBinding7>(LayoutInflater.from(context), R.layout.setting_download_storage_view, this, true).apply {
            // The value returned by disableItemAnimations is the view that the next lines
            // configure.
            val recyclerView = recyclerView.disableItemAnimations()
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = controller.adapter
            // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions,
            // so it can skip relaying itself out on them.
            recyclerView.setHasFixedSize(true)
        }
        binding = it
    }

    open fun setCurrentDownloadStorage(downloadStorage: DownloadStorage?) {
        controller.setCurrentDownloadStorage(downloadStorage)
    }

    open fun setDownloadStorages(downloadStorages: List<DownloadStorage>?) {
        controller.setDownloadStorages(downloadStorages)
    }

    open fun setListener(listener: DownloadStorageSelectionListener?) {
        controller.setListener(listener)
    }

    open fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }
}
