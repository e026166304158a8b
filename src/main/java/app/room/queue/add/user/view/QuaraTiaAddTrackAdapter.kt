/*
 * Binds PlaybackTrack items into QueueUserView rows for the queue-add lists. On each bind,
 * createParam turns the track into a Param whose fields fill the view's user-row slots. The view
 * gets a fresh TrackClickListeners only when the track is playable. Those listeners look up the
 * row's binder position at click time and report it, with the track id, to clickListener.
 * Constructor options choose the subtitle kind and whether artwork shows, and
 * downloadedContentChecker, if set, marks rows offline.
 */
package app.room.queue.add.user.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

/**
 * The defaults show artist names and artwork; pass LISTEN_COUNT or false to change them.
 */
class QuaraTiaAddTrackAdapter(
    private val imageRequestConfig: ArtworkConfig,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST_NAME,
    private val artworkVisible: Boolean = true
) : ViewBinder<PlaybackTrack, QueueUserView>() {

    /**
     * Both callbacks get the index from getBinderPosition, not the position given to bindView.
     */
    interface TrackActionListener {
        fun addRecommendedTrack(trackId: String, index: Int)
        fun selectRecommendedTrack(trackId: String, index: Int)
    }

    enum class TrackInfoType {
        ARTIST_NAME,
        LISTEN_COUNT
    }

    /**
     * Holds the holder and the binder lookup rather than a fixed position, so a row that moves
     * after binding still reports where it is when tapped.
     */
    private class TrackClickListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: QuaraTiaAddTrackAdapter,
        private val param: Param
    ) : QueueUserView.QueueUserListener {

        override val playListener: View.OnClickListener = View.OnClickListener { view ->
            onSelectClicked(getBinderPosition, holder, adapter, param, view)
        }

        override val addListener: View.OnClickListener = View.OnClickListener { view ->
            onAddClicked(getBinderPosition, holder, adapter, param, view)
        }

        private fun onAddClicked(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: QuaraTiaAddTrackAdapter,
            param: Param,
            view: View
        ) {
            // A null position skips the callback, and so does a null clickListener.
            getBinderPosition(holder)?.let {
                adapter.clickListener?.addRecommendedTrack(param.trackId, it)
            }
        }

        private fun onSelectClicked(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: QuaraTiaAddTrackAdapter,
            param: Param,
            view: View
        ) {
            getBinderPosition(holder)?.let {
                adapter.clickListener?.selectRecommendedTrack(param.trackId, it)
            }
        }
    }

    /**
     * Built on each bind by createParam, which always sets indexLabel to null and
     * indexLabelVisible to false.
     */
    data class Param(
        val trackId: String,
        val indexLabel: String?,
        val indexLabelVisible: Boolean,
        val isArtworkVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        val trackName: String?,
        val subTitleInfo: QueueUserView.UserViewParam.Subtitle?,
        val isOffline: Boolean,
        val isExplicit: Boolean,
        val isPlayable: Boolean
    ) : QueueUserView.UserViewParam {
        // Track fields in the user-row slots, as QuaraTiaAddHistoryAdapter.ViewParam maps them.
        override val title: String? get() = indexLabel
        override val isLive: Boolean get() = indexLabelVisible
        override val isBlocked: Boolean get() = isArtworkVisible
        override val name: String? get() = trackName
        override val subtitle: QueueUserView.UserViewParam.Subtitle? get() = subTitleInfo
        override val isSelected: Boolean get() = isOffline
        override val isPinned: Boolean get() = isExplicit
        override val isEnabled: Boolean get() = isPlayable
    }

    /**
     * Read at click time, so setting it after binding still takes effect for rows already on
     * screen.
     */
    var clickListener: TrackActionListener? = null

    /**
     * When null, createParam marks every track as not offline.
     */
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)

    override val layoutResId: Int = R.layout.room_queue_add_track_line_view

    override fun createView(context: Context): QueueUserView = QueueUserView(context)

    override fun bindView(
        view: QueueUserView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Returns before touching the view when there is no item at position. Otherwise the Param
        // is rebuilt on every bind, so offline state and subtitle reflect the track at that
        // moment.
        val param = getItem(position)?.let { createParam(it) } ?: return

        view.setParam(param)
        // Only playable tracks react to clicks
        view.setListener(
            TrackClickListeners(getBinderPosition, holder, this, param).takeIf { param.isPlayable }
        )
    }

    fun createParam(track: PlaybackTrack): Param {
        return Param(
            trackId = track.trackId,
            indexLabel = null,
            indexLabelVisible = false,
            isArtworkVisible = artworkVisible,
            imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, imageRequestConfig),
            trackName = track.title,
            subTitleInfo = when (trackInfoType) {
                // A missing artist gives ArtistNameSubtitle(null).
                TrackInfoType.ARTIST_NAME -> QueueUserView.UserViewParam.Subtitle.ArtistNameSubtitle(track.artist?.getName())
                // A track with no stats, or no lastPlayed, shows ListenCountSubtitle(0).
                TrackInfoType.LISTEN_COUNT -> QueueUserView.UserViewParam.Subtitle.ListenCountSubtitle(track.stats?.lastPlayed ?: 0L)
            },
            isOffline = downloadedContentChecker?.checkTrack(track).orFalse(),
            isExplicit = track.checkShuffled(),
            isPlayable = track.isEnabledNotMuted
        )
    }
}
