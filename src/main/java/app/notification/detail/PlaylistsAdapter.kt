/*
 * Binds a list of notification playlists to PlaylistLineView2 rows inside a recycler.
 * onBindPropertyChanged rebuilds params from playlists. params is held through a delegate given
 * PlaylistParam.diffCallback, which matches rows by id and compares their contents with
 * PlaylistParam's equals. bindView reads params by position and wires each row's click to listener
 * with that playlist's id.
 */
package app.notification.detail

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.listener.formatPublishedDate
import app.recycler.binder.ViewBinder2
import app.recycler.binder.ItemBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.liverpool.R

class PlaylistsAdapter(private val imageRequestConfig: ArtworkConfig) : ViewBinder2<PlaylistLineView2>() {

    var playlists: List<NotificationDetail.Playlist>? by observeValue(null)

    var listener: PlaylistClickListener? = null

    var params: List<PlaylistParam>? by listItemProperty(null, PlaylistParam.diffCallback)

    override fun onBindPropertyChanged() {
        // Null playlists give null params, which getItemCount reports as zero rows. The offline
        // icon is always off for these rows, and the date text comes from formatPublishedDate.
        params = playlists?.map { playlist ->
            PlaylistParam(
                id = playlist.id,
                playlistName = playlist.name,
                showOfflineIcon = false,
                lanmerixName = playlist.userName,
                updatedAt = formatPublishedDate(playlist),
                playlistImageRequest = EntityImageRequest.from(playlist, imageRequestConfig)
            )
        }
    }

    override fun createView(context: Context): PlaylistLineView2 {
        return PlaylistLineView2(context)
    }

    override fun getViewType(): Int {
        // The layout resource id also serves as the view type.
        return R.layout.notification_detail_playlist_line_view
    }

    override fun bindView(view: PlaylistLineView2, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If params is null or the position is past its end, the view is left unchanged.
        params?.getOrNull(position)?.let { param ->
            view.setParam(param)
            view.setListener(object : app.notification.detail.PlaylistLineView2.LineClickListener {
                override fun onClick() {
                    // listener is read when the row is tapped, not when it is bound, so a listener
                    // set after binding still works. A null listener makes the tap do nothing.
                    listener?.onPlaylistClick(param.id)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    class PlaylistParam(
        val id: String,
        override val playlistName: String?,
        override val showOfflineIcon: Boolean,
        override val lanmerixName: String?,
        override val updatedAt: String?,
        override val playlistImageRequest: EntityImageRequest
    ) : PlaylistLineView2.LineParam {

        /**
         * Compares all six fields. areContentsTheSame relies on this to decide whether a row with
         * the same id must be rebound.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistParam) return false

            if (id != other.id) return false
            if (playlistName != other.playlistName) return false
            if (showOfflineIcon != other.showOfflineIcon) return false
            if (lanmerixName != other.lanmerixName) return false
            if (updatedAt != other.updatedAt) return false
            if (playlistImageRequest != other.playlistImageRequest) return false

            return true
        }

        override fun hashCode(): Int {
            // Mixes the same fields as equals using the usual multiply-by-31 step, so equal params
            // hash alike. Null strings count as 0, and the Boolean counts as 1 or 0.
            var result = id.hashCode()
            result = 31 * result + (playlistName?.hashCode() ?: 0)
            result = 31 * result + (if (showOfflineIcon) 1 else 0)
            result = 31 * result + (lanmerixName?.hashCode() ?: 0)
            result = 31 * result + (updatedAt?.hashCode() ?: 0)
            result = 31 * result + playlistImageRequest.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(id=$id, playlistName=$playlistName, showOfflineIcon=$showOfflineIcon, lanmerixName=$lanmerixName, updatedAt=$updatedAt, playlistImageRequest=$playlistImageRequest)"
        }

        companion object {

            val diffCallback: DiffUtil.ItemCallback<PlaylistParam> = object : DiffUtil.ItemCallback<PlaylistParam>() {

                // A row's identity is the playlist id alone, so a renamed playlist counts as the
                // same row with changed contents.
                override fun areItemsTheSame(oldItem: PlaylistParam, newItem: PlaylistParam): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: PlaylistParam, newItem: PlaylistParam): Boolean = oldItem == newItem
            }
        }
    }

    interface PlaylistClickListener {

        fun onPlaylistClick(id: String)
    }
}
