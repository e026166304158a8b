/*
 * Turns search tracks into track rows in a RecyclerView, marking each with playing, downloaded and
 * explicit state and a thumbnail request, and reports taps. onBindPropertyChanged builds params
 * from searchTracks, currentMediaPlayingState and downloadedContentCheckerForSearchTrack together,
 * so params reflects all three at the moment it runs. bindView and getItemCount read only params.
 * Param adapts its own fields to the property names TrackLineView.LineParam expects, and
 * DIFF_CALLBACK matches rows by track id. Taps are forwarded to listener with the holder's current
 * position.
 */
package app.search.ui

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchTrack
import fm.awa.liverpool.R
import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.liverpool.ui.track.TrackLineView

/**
 * entityImageRequestConfig is passed into every thumbnail EntityImageRequest built in
 * onBindPropertyChanged.
 */
class SearchTrackLineAdapter constructor(
        private val entityImageRequestConfig: ArtworkConfig) : ViewBinder2<TrackLineView>() {

    /**
     * When null, all taps are dropped.
     */
    var listener: Listener? = null
    var searchTracks: List<SearchTrack>? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack? by observeValue(null)
    var params: List<Param>? by listItemProperty(
            null,
            Param.DIFF_CALLBACK
    )

    @LayoutRes
    override fun getViewType(): Int =
        R.layout.track_line_view

    override fun createView(context: Context): TrackLineView = TrackLineView(context)

    override fun onBindPropertyChanged() {
        // Every row gets showMenu set to true. With no downloaded checker, orFalse turns the null
        // result into false, so no download icon flag is set; a null searchTracks gives null
        // params and zero items.
        params = searchTracks?.map {
            Param(
                    it.id,
                    it.name,
                    TrackLineView.LineParam.Subtitle.ArtistName(it.artist),
                    it.isDeleted,
                    isTrackPlaying(it.id),
                    true,
                    downloadedContentCheckerForSearchTrack?.checkSearchTrack(it).orFalse(),
                    it.isExplicit,
                    EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
            )
        }
    }

    override fun bindView(
            view: TrackLineView,
            holder: RecyclerView.ViewHolder,
            position: Int,
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {

        // Null params or an out-of-range position leaves the view unbound.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object : TrackLineView.LineListener {
            // An artist tap is reported through onTrackClick with this row's track id.
            override fun onArtistClicked() {
                // Position is resolved when the tap happens; if the holder has no binder position,
                // the tap is ignored.
                val bindingPos = getBinderPosition(holder) ?: return
                val listener = listener ?: return
                listener.onTrackClick(param.trackId, bindingPos)
            }

            // A listens tap is reported through onMenuClick with this row's track id.
            override fun onListensClicked() {
                val bindingPos = getBinderPosition(holder) ?: return
                val listener = listener ?: return
                listener.onMenuClick(param.trackId, bindingPos)
            }
        })
    }


    override fun getItemCount(): Int = params?.size ?: 0

    /**
     * Returns false when no playing state has been set, so rows are not highlighted until one
     * arrives.
     */
    fun isTrackPlaying(trackId: String): Boolean {
        // A match requires the SearchTrack playlist type, so the same track id playing from
        // another kind of list does not count here.
        return currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.SearchTrack) ?: false
    }

    interface Listener {
        fun onTrackClick(trackId: String, position: Int)
        fun onMenuClick(trackId: String, position: Int)
    }

    data class Param(
            val trackId: String,
            val trackName: String,
            val bottomInfo: TrackLineView.LineParam.Subtitle?,
            val isDeleted: Boolean,
            val isPlayingTrack: Boolean,
            val showMenu: Boolean,
            val showDownloadedIcon: Boolean,
            val isExplicit: Boolean,
            val trackImageRequest: EntityImageRequest?
    ) : TrackLineView.LineParam {

        /**
         * Each override returns one constructor field, e.g. isDimmed is isDeleted and
         * isHighlighted is isPlayingTrack, so equality and diffing depend only on the constructor
         * fields.
         */
        override val title: String get() = trackName
        override val subtitle: TrackLineView.LineParam.Subtitle? get() = bottomInfo
        override val isDimmed: Boolean get() = isDeleted
        override val isHighlighted: Boolean get() = isPlayingTrack
        override val isSelected: Boolean get() = showMenu
        override val isActive: Boolean get() = showDownloadedIcon
        override val isPlaying: Boolean get() = isExplicit
        override val artwork: EntityImageRequest? get() = trackImageRequest

        companion object {
            /**
             * Rows with the same trackId are the same item; any differing field, such as a change
             * in playing or downloaded state, counts as a content change.
             */
            internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Whole item equality
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                // Same track
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.trackId == newItem.trackId
                }
            }
        }
    }
}
