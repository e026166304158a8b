/*
 * Shows a list of playlist packages. onBindPropertyChanged rebuilds params from playlistPackages,
 * and params is a list property diffed with Param.diffCallback. bindView and getItemCount both
 * read from params, so the rows always reflect the last mapped list.
 */
package app.playlist.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.playlist.model.PlaylistPackage
import app.recycler.binder.ViewBinder2
import fm.awa.liverpool.R

class PlaylistPackageAdapter : ViewBinder2<PlaylistPackageLineView>() {

    var playlistPackages: List<PlaylistPackage>? by observeValue(null)
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // Each package becomes its id, its name and its formatDuration text, which fills
        // updatedAt. A null package list gives null params, which getItemCount reports as zero
        // rows.
        params = playlistPackages?.map { Param(it.id, it.name, it.formatDuration()) }
    }

    override fun getViewType(): Int = R.layout.playlist_package_line_view

    override fun createView(context: Context): PlaylistPackageLineView = PlaylistPackageLineView(context)

    override fun bindView(view: PlaylistPackageLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // An out-of-range position leaves the view unchanged.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
    }

    override fun getItemCount(): Int = params?.size ?: 0

    data class Param(
        val playlistPackageId: String,
        override val title: String?,
        override val updatedAt: String?
    ) : PlaylistPackageLineView.LineParam {

        companion object {

            /**
             * Rows are matched by playlistPackageId, and their contents are compared with
             * data-class equality over id, title and updatedAt. A package whose name changes is
             * therefore redrawn in place rather than removed and reinserted.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.playlistPackageId == newItem.playlistPackageId

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }
}
