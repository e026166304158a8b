/*
 * Binds NotDownloadedPlaylist items to PlaylistStatusView rows in a RecyclerView. For each
 * position, from() turns the item into a Param, preferring its metadata (shown as the user's own
 * playlist) over its plain playlist. It also finds the pending download with the same name to
 * derive the row's status. Row clicks go to the externally set Listener along with the playlist id
 * and flags taken from that Param.
 */
package app.download.notdownloaded.playlist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.pending3.resolveStatus
import app.download.status.PlaylistStatusView
import app.offline.model.NotDownloadedPlaylist
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orTrue
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import fm.awa.liverpool.ui.download.DownloadStatusView.Progress
import io.realm.RealmResults

class PlaylistDownloadAdapter(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
) : ViewBinder<NotDownloadedPlaylist, PlaylistStatusView>() {

    override fun getItemCount(): Int = shownCount

    /**
     * Searched by name in from() to pick each row's status; when it is null or has no match,
     * resolveStatus is called on null.
     */
    var pendingDownloads: RealmResults<DownloadTarget>? by observableProperty(null)

    var listener: Listener? = null

    override val layoutResId: Int = R.layout.download_status_playlist_line_view

    override fun createView(context: Context): PlaylistStatusView {
        return PlaylistStatusView(context)
    }

    override fun bindView(
        view: PlaylistStatusView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (viewHolder: RecyclerView.ViewHolder) -> Int?,
    ) {
        // If the item is missing or from() returns null, nothing is set, so a recycled view keeps
        // its previous param and click listener.
        val param = getItem(position)?.let { from(it) }
        param?.let {
            // The view listener is replaced on every bind so clicks report this row's Param; the
            // adapter's listener is read at click time, so it may be assigned after binding.
            view.setListener(object : PlaylistStatusView.PlaylistStatusListener {
                override fun onPrimaryClick() {
                    listener?.onPlaylistClick(it.playlistId, it.isDeleted, it.isMyPlaylist)
                }

                override fun onSecondaryClick() {
                    listener?.onStatusClick(it.playlistId, it.isDeleted, it.status)
                }
            })
            view.setParam(it)
        }
    }

    // Items with metadata are the user's own playlists; otherwise fall back to the plain playlist.
    private fun from(d: NotDownloadedPlaylist): Param? {
        // Metadata wins when both are present, because the early return skips the playlist branch.
        // The subtitle counts all artworks while progress uses the two filtered counts: with 10
        // artworks, 7 visible and 5 eligible, it shows 10 tracks and 5 of 7.
        d.metadata?.let {
            return Param(
                playlistId = d.name,
                isMyPlaylist = true,
                isDeleted = it.playlist?.isHidden.orTrue(),
                imageRequest = it.playlist?.let { playlist ->
                    EntityImageRequest.from(
                        playlist,
                        imageRequestConfig
                    )
                },
                title = it.playlist?.title ?: "",
                subTitleInfo = PlaylistStatusView.PlaylistParam.SubtitleType.TracksCountAndUserName(
                    tracksCount = it.artworks.size,
                    userName = context.getString(fm.awa.common.R.string.not_downloaded_playlist_my_playlist_title),
                ),
                status = (
                    pendingDownloads?.firstOrNull { it.name == d.name }
                ).resolveStatus(tracks = it.artworks),
                progress = Progress(
                    progress = it.artworks.countEligibleTracks().toLong(),
                    total = it.artworks.countVisibleTracks().toLong(),
                ),
            )
        }
        // Reached only without metadata; the user name is the creator's detail name, or an empty
        // string when there is no creator.
        d.playlist?.let {
            return Param(
                playlistId = d.name,
                isMyPlaylist = false,
                isDeleted = it.isHidden.orTrue(),
                imageRequest = EntityImageRequest.from(it, imageRequestConfig),
                title = it.title,
                subTitleInfo = PlaylistStatusView.PlaylistParam.SubtitleType.TracksCountAndUserName(
                    tracksCount = it.artworks.size,
                    userName = it.creator?.let { creator ->
                        UserNames.getDetailUserName(creator, context)
                    }.orEmpty(),
                ),
                status = (
                    pendingDownloads?.firstOrNull { it.name == d.name }
                ).resolveStatus(tracks = it.artworks),
                progress = Progress(
                    progress = it.artworks.countEligibleTracks().toLong(),
                    total = it.artworks.countVisibleTracks().toLong(),
                ),
            )
        }

        // Neither metadata nor playlist is present, so bindView leaves the view untouched.
        return null
    }

    /**
     * playlistId and isMyPlaylist are not part of PlaylistStatusView.PlaylistParam; bindView
     * passes them, with isDeleted and status, to the click callbacks.
     */
    data class Param(
        val playlistId: String,
        val isMyPlaylist: Boolean,
        val isDeleted: Boolean,
        override val imageRequest: EntityImageRequest.ForPlaylist?,
        override val title: String,
        val subTitleInfo: PlaylistStatusView.PlaylistParam.SubtitleType?,
        override val status: DownloadStatus,
        override val progress: Progress?,
    ) : PlaylistStatusView.PlaylistParam {

        /**
         * The deleted flag is shown by the view as unavailability, and listeners receive the same
         * flag as isUnavailable.
         */
        override val isUnavailable: Boolean get() = isDeleted

        override val subtitle: PlaylistStatusView.PlaylistParam.SubtitleType? get() = subTitleInfo
    }

    /**
     * Both callbacks get the playlist id and the deleted flag; onStatusClick also gets the status
     * computed at bind time, not a fresh one.
     */
    interface Listener {
        fun onPlaylistClick(playlistId: String, isUnavailable: Boolean, isMyPlaylist: Boolean)
        fun onStatusClick(playlistId: String, isUnavailable: Boolean, status: DownloadStatus)
    }
}
