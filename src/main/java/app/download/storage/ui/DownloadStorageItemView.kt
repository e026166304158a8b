/*
 * One row in the storage list, whose inflated data binding is given a fresh ViewData state at
 * creation. setParam fills that state from an ItemParam, and setListener hands the click handler
 * to the binding. Both calls flush pending bindings so the row updates at once.
 */
package app.download.storage.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.DownloadStorageLineBinding
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadStorage

class DownloadStorageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * viewState is set here, so setParam finds a non-null state unless something later replaces
     * it.
     */
    private val binding: DownloadStorageLineBinding = DownloadStorageLineBinding.inflate(LayoutInflater.from(context), this, true)
        .apply { setViewState(DownloadStorageItemView.ViewData()) }

    fun setListener(clickHandler: ClickHandler?) {
        binding.setViewData(clickHandler)
        binding.executePendingBindings()
    }

    fun setParam(param: ItemParam) {
        binding.viewState?.bind(param)
        binding.executePendingBindings()
    }

    interface ClickHandler {
        val onClickListener: View.OnClickListener?
    }

    interface ItemParam {
        val downloadStorage: DownloadStorage
        val isChecked: Boolean
    }

    class ViewData {
        val titleResId = ObservableInt()
        val path = DistinctStringLiveData()
        val checked = ObservableBoolean()

        /**
         * Internal storages get the internal title, and toDisplayPath gives an empty path for
         * them, so such rows show no path.
         */
        fun bind(param: ItemParam) {
            val downloadStorage = param.downloadStorage
            titleResId.set(if (downloadStorage.isPhysical) R.string.setting_download_storage_type_physical else R.string.setting_download_storage_type_internal)
            path.set(downloadStorage.toDisplayPath())
            checked.set(param.isChecked)
        }
    }
}
