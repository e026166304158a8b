/*
 * Recycler binder for the storage rows, built from two inputs: the storage list and the current
 * storage. onBindPropertyChanged turns them into Param rows, marking a row as checked when its
 * path matches the current storage's path. bindView binds one Param per position and forwards
 * clicks to the listener with that row's storage.
 */
package app.download.storage.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.liverpool.R

class DownloadStorageListController : ViewBinder2<DownloadStorageItemView>() {

    interface Listener {
        fun onDownloadStorageClicked(downloadStorage: DownloadStorage)
    }

    var downloadStorages: List<DownloadStorage>? by observeValue(null)
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)

    var currentDownloadStorage: DownloadStorage? by observeValue(null)

    private val layoutResId = R.layout.download_storage_line_view

    var listener: Listener? = null

    override fun onBindPropertyChanged() {
        val downloadStorages = downloadStorages
        // Rows match by path rather than by object, so a current storage with an equal path checks
        // the row. A null storage list gives null params and zero rows.
        params = downloadStorages?.map {
            Param(
                downloadStorage = it,
                isChecked = it.path == currentDownloadStorage?.path
            )
        }
    }

    override fun getViewType(): Int = layoutResId

    override fun createView(context: Context): DownloadStorageItemView = DownloadStorageItemView(context)

    override fun bindView(itemView: DownloadStorageItemView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position outside params leaves the view untouched.
        val param = params?.getOrNull(position) ?: return
        itemView.setParam(param)
        itemView.setListener(object : DownloadStorageItemView.ClickHandler {
            override val onClickListener: View.OnClickListener = View.OnClickListener {
                listener?.onDownloadStorageClicked(param.downloadStorage)
            }
        })
    }

    /**
     * Null params means the list is empty.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    data class Param(
        override val downloadStorage: DownloadStorage,
        override val isChecked: Boolean
    ) : DownloadStorageItemView.ItemParam {

        companion object {
            /**
             * Rows are the same item when their storage is equal, but contents compare isChecked
             * too, so changing the current storage rebinds the affected rows.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.downloadStorage == newItem.downloadStorage
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = (oldItem == newItem)
            }
        }
    }
}
