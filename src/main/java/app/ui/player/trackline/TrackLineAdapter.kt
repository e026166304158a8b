/*
 * Turns each PlaybackTrack into an immutable TrackLineParamImpl and pushes it into a reusable
 * TrackLineView, sending that view's clicks and seek events back to one TrackLineCallback.
 * bindView looks up the item, calls createParam, hands the result to the view and installs a fresh
 * listener for that binding. createParam reads shared adapter state: the constructor flags, the
 * current previewPlayerInfo and downloadedContextChecker, so rows bound before and after either
 * property changes can differ. TrackLineParamImpl gives rows value equality over every displayed
 * field.
 */
package app.ui.player.trackline

import android.content.Context
import android.graphics.Rect
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.player.preview.isCurrentTrack
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

/**
 * The flags are fixed per adapter: withArtwork goes straight into each row's isArtworkVisible, and
 * trackInfoType picks which bottom line createParam builds.
 */
class TrackLineAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val withArtwork: Boolean = true,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST
) : ViewBinder<PlaybackTrack, TrackLineView>() {

    /**
     * Every method except onSeekChanged receives the track id captured at bind time and the row
     * position looked up when the event fires.
     */
    interface TrackLineCallback {
        fun onTrackClick(trackId: String, position: Int)
        fun onTrackLongClick(trackId: String, position: Int)
        fun onArtworkClick(trackId: String, position: Int, artworkRect: Rect, imageRequest: EntityImageRequest?)
        fun onSeekChanged(progress: Int, fromUser: Boolean)
    }

    /**
     * Read when an event fires, not at bind time, so replacing it also affects rows already on
     * screen; while null, events are dropped.
     */
    var listener: TrackLineCallback? = null

    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }

    /**
     * Shared by all rows: createParam copies its totalTime, position and state into every row, not
     * only the current one; when null, they become 0.
     */
    var previewPlayerInfo: PreviewPlayerInfo? by observeValue(null)

    /**
     * While null, no row shows the offline icon.
     */
    var downloadedContextChecker: DownloadedContentChecker? by observeValue(null)

    override val layoutResId: Int = R.layout.edit_playlist_add_small_track_line_view

    override fun createView(context: Context): TrackLineView {
        return TrackLineView(context)
    }

    override fun bindView(view: TrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A null item returns early, leaving the view's previous param and listener in place.
        val track = getItem(position) ?: return
        val param = createParam(track, position)
        view.setParam(param)
        // A new listener is built on each bind so it captures this binding's param and holder,
        // replacing whatever listener the recycled view had.
        view.setListener(object : TrackLineView.TrackLineViewListener {

            override fun onClick() {
                // The position is re-read from the holder rather than using the bind-time
                // position, since the row may have moved; null means the holder is no longer bound
                // and the click is ignored.
                val pos = getBinderPosition(holder)
                if (pos != null) {
                    listener?.onTrackClick(param.trackId, pos)
                }
            }

            override fun onPlayPauseClick() {
                val pos = getBinderPosition(holder)
                if (pos != null) {
                    listener?.onTrackLongClick(param.trackId, pos)
                }
            }

            override fun onArtworkClick() {
                val pos = getBinderPosition(holder)
                if (pos != null) {
                    // artworkRect is computed at this moment, so the callback gets the artwork's
                    // current screen bounds.
                    listener?.onArtworkClick(param.trackId, pos, view.artworkRect, param.imageRequest)
                }
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seek events skip the position lookup and carry no track id.
                listener?.onSeekChanged(progress, fromUser)
            }

        })
    }

    /**
     * Builds a snapshot of everything one row shows. With no preview info, showPreviewPlayer is
     * false and duration, position and state all fall back to 0.
     */
    fun createParam(track: PlaybackTrack, position: Int): TrackLineParamImpl {
        // position is the bind-time adapter position and goes to isCurrentTrack together with the
        // track id.
        return TrackLineParamImpl(
            trackId = track.trackId,
            isArtworkVisible = withArtwork,
            imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            trackName = track.title,
            bottomInfo = when (trackInfoType) {
                // Null when the track has no artist or the name is null; the view then gets null
                // bottom text.
                TrackInfoType.ARTIST -> track.artist?.getName()?.let { artistName ->
                    TrackLineView.TrackLineParam.BottomInfo.ArtistName(artistName)
                }
                // Null when the track has no stats.
                TrackInfoType.LISTEN_COUNT -> track.stats?.let { stats ->
                    TrackLineView.TrackLineParam.BottomInfo.ListensCount(stats.lastPlayed)
                }
            },
            showOfflineIcon = downloadedContextChecker?.checkTrack(track).orFalse(),
            isExplicit = track.checkShuffled(),
            isPlayable = track.isEnabledNotMuted,
            showPreviewPlayer = previewPlayerInfo?.let { previewPlayerInfo ->
                previewPlayerInfo.isCurrentTrack(track.trackId, position)
            }.orFalse(),
            duration = previewPlayerInfo?.totalTime ?: 0,
            position = previewPlayerInfo?.position ?: 0,
            state = previewPlayerInfo?.state ?: 0
        )
    }

    /**
     * trackId has no override, so it is not part of TrackLineParam and serves only the adapter's
     * callbacks.
     */
    class TrackLineParamImpl(
        val trackId: String,
        override val isArtworkVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val trackName: String,
        override val bottomInfo: TrackLineView.TrackLineParam.BottomInfo?,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean,
        override val isPlayable: Boolean,
        override val showPreviewPlayer: Boolean,
        override val duration: Long,
        override val position: Long,
        override val state: Int
    ) : TrackLineView.TrackLineParam {

        /**
         * Compares all twelve fields, including the live duration, position and state, so two
         * snapshots of the same track stop being equal as soon as playback moves.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackLineParamImpl) return false
            if (trackId != other.trackId) return false
            if (isArtworkVisible != other.isArtworkVisible) return false
            // == treats two nulls as equal; BottomInfo subclasses define value equality, so
            // contents are compared.
            if (imageRequest != other.imageRequest) return false
            if (trackName != other.trackName) return false
            if (bottomInfo != other.bottomInfo) return false
            if (showOfflineIcon != other.showOfflineIcon) return false
            if (isExplicit != other.isExplicit) return false
            if (isPlayable != other.isPlayable) return false
            if (showPreviewPlayer != other.showPreviewPlayer) return false
            if (duration != other.duration) return false
            if (position != other.position) return false
            if (state != other.state) return false
            return true
        }

        /**
         * Folds the same fields in the same order as equals with multiplier 31; booleans add 1 or
         * 0, nulls add 0 and state is added as is. With a trackId hash of 5 and isArtworkVisible
         * true, the first two steps give 5, then 31*5+1 = 156; Int overflow wraps.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (if (isArtworkVisible) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + trackName.hashCode()
            result = 31 * result + (bottomInfo?.hashCode() ?: 0)
            result = 31 * result + (if (showOfflineIcon) 1 else 0)
            result = 31 * result + (if (isExplicit) 1 else 0)
            result = 31 * result + (if (isPlayable) 1 else 0)
            result = 31 * result + (if (showPreviewPlayer) 1 else 0)
            result = 31 * result + duration.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + state
            return result
        }

        override fun toString(): String {
            return "Param(trackId=$trackId, " +
                    "isArtworkVisible=$isArtworkVisible, " +
                    "imageRequest=$imageRequest, " +
                    "trackName=$trackName, " +
                    "bottomInfo=$bottomInfo, " +
                    "showOfflineIcon=$showOfflineIcon, " +
                    "isExplicit=$isExplicit, " +
                    "isPlayable=$isPlayable, " +
                    "showPreviewPlayer=$showPreviewPlayer, " +
                    "duration=$duration, " +
                    "position=$position, " +
                    "state=$state)"
        }

    }

}
