/*
 * Turns each PlaybackTrack into a Param that a TrackLineView renders, and passes that row's taps
 * and seek-bar changes to an external TrackActionListener. bindView builds the Param through
 * createParam, gives it to the view, then installs a TrackLineListener that holds the same Param
 * and the view holder. createParam reads the adapter's current downloadedContextChecker and
 * previewPlayerInfo on every call, so a row shows whatever values were set when it was last bound.
 * Listener callbacks look up the holder's position when the event arrives, not the position used
 * at bind time.
 */
package app.ui.player.trackline

import android.content.Context
import android.graphics.Rect
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.player.preview.isCurrentTrack
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class EditPlaylistAddTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val artworkVisible: Boolean = true,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST,
) : ViewBinder<PlaybackTrack, TrackLineView>() {

    /**
     * Chooses what createParam puts in a row's bottom line: the artist name or a listens count
     * taken from the track's stats.
     */
    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }

    override val layoutResId: Int = R.layout.edit_playlist_add_track_line_view

    interface TrackActionListener {
        fun onSecondaryAction(trackId: String, position: Int)

        fun onSeekProgressChanged(seekBarProgress: Int, fromUser: Boolean)

        fun onTrackClicked(trackId: String, position: Int)

        fun onArtworkClicked(trackId: String, pos: Int, artworkRect: Rect, imageRequest: EntityImageRequest?)
    }

    /**
     * Row data for TrackLineView; trackId is the extra field that the listener callbacks report.
     */
    data class Param(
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
        override val state: Int,
    ) : TrackLineView.TrackLineParam

    /**
     * Receives every row event; while it is null, callbacks are dropped quietly.
     */
    var listener: TrackActionListener? = null

    var downloadedContextChecker by observeValue<DownloadedContentChecker?>(null)

    var previewPlayerInfo by observeValue<PreviewPlayerInfo?>(null)

    /**
     * One instance is created per bind, with param and view fixed at that point. The position is
     * read through getBinderPosition when an event arrives, and a null result ends the callback
     * without notifying.
     */
    private class TrackLineListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: EditPlaylistAddTrackAdapter,
        private val param: Param,
        private val view: TrackLineView,
    ) : TrackLineView.TrackLineViewListener {

        override fun onPlayPauseClick() {
            val pos = getBinderPosition(holder) ?: return
            adapter.listener?.onSecondaryAction(param.trackId, pos)
        }

        override fun onArtworkClick() {
            val pos = getBinderPosition(holder) ?: return
            adapter.listener?.onArtworkClicked(param.trackId, pos, view.artworkRect, param.imageRequest)
        }

        override fun onClick() {
            val pos = getBinderPosition(holder) ?: return
            adapter.listener?.onTrackClicked(param.trackId, pos)
        }

        // No position lookup here, so seek updates reach the listener even when the holder has no
        // position.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            adapter.listener?.onSeekProgressChanged(progress, fromUser)
        }

    }

    fun createParam(track: PlaybackTrack, position: Int): Param {
        val trackName = track.title
        val trackId = track.trackId
        // A missing artist or missing stats leaves bottomInfo null rather than failing.
        val subTitle = when (trackInfoType) {
            TrackInfoType.ARTIST -> track.artist?.getName()?.let {
                TrackLineView.TrackLineParam.BottomInfo.ArtistName(it)
            }

            TrackInfoType.LISTEN_COUNT -> track.stats?.let {
                TrackLineView.TrackLineParam.BottomInfo.ListensCount(it.lastPlayed)
            }
        }
        // With no checker set, the offline icon is hidden.
        val isSaved = downloadedContextChecker?.checkTrack(track).orFalse()
        val shuffle = track.checkShuffled()
        val enabled = track.isEnabledNotMuted
        val request = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        // With previewPlayerInfo null, a row gets showPreviewPlayer false and duration, position
        // and state all 0. When it is set, every row takes the same totalTime, position and state,
        // whether or not it is the current track.
        val isTrackPlaying = previewPlayerInfo?.isCurrentTrack(trackId, position).orFalse()
        val duration: Long = previewPlayerInfo?.totalTime ?: 0
        val progress: Long = previewPlayerInfo?.position ?: 0
        val state: Int = previewPlayerInfo?.state ?: 0
        return Param(
            trackId = trackId,
            isArtworkVisible = artworkVisible,
            imageRequest = request,
            trackName = trackName,
            bottomInfo = subTitle,
            showOfflineIcon = isSaved,
            isExplicit = shuffle,
            isPlayable = enabled,
            showPreviewPlayer = isTrackPlaying,
            duration = duration,
            position = progress,
            state = state,
        )
    }

    override fun createView(context: Context): TrackLineView {
        return TrackLineView(context)
    }

    override fun bindView(
        view: TrackLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // Ends the bind when the position has no item, so this call sets neither param nor
        // listener.
        val track = getItem(position) ?: return
        val param = createParam(track, position)
        view.setParam(param)
        // Built from the same Param passed to setParam, so callbacks report the trackId this bind
        // displayed.
        view.setListener(TrackLineListener(getBinderPosition, holder, this, param, view))
    }

}
