/*
 * Binds a playback-history entry to an EditPlaylistAddTrackLineView row and routes the row's taps
 * and seek changes to a TrackLineCallback. bindView looks up the entry and builds a Param from its
 * track, previewPlayerInfo and downloadedContentChecker. It then hands the Param to the view and
 * installs a listener that reads the adapter position only when a tap happens. All three
 * properties are set from outside and may be null; the Param then falls back to false or zero
 * values, and taps are dropped.
 */
package app.edit_playlist.add.track_playback_history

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
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView
import playback.history.TrackPlaybackHistory

class EditPlaylistAddTrackItem(private val entityImageRequestConfig: ArtworkConfig) : ViewBinder<TrackPlaybackHistory, EditPlaylistAddTrackLineView>() {

    /**
     * Each method except seekPreview gets the track id and the adapter position read at tap time.
     */
    interface TrackLineCallback {
        fun onTrackPlayClicked(trackId: String, position: Int)
        fun showTrackArtwork(trackId: String, position: Int, artworkRect: Rect, imageRequest: EntityImageRequest?)
        fun stopPreview(trackId: String, position: Int)
        fun seekPreview(progress: Int, fromUser: Boolean)
    }

    /**
     * Each private value reaches the view under another TrackLineParam name: isArtworkVisible is
     * read as selected, isExplicit as selectable, showOfflineIcon as inPlaylist, and
     * showPreviewPlayer as highlighted.
     */
    data class Param(
        val trackId: String,
        private val isArtworkVisible: Boolean,
        private val imageRequest: EntityImageRequest?,
        private val trackName: String,
        private val bottomInfo: EditPlaylistAddTrackLineView.TrackLineParam.Subtitle?,
        private val showOfflineIcon: Boolean,
        private val isExplicit: Boolean,
        private val isPlayable: Boolean,
        private val showPreviewPlayer: Boolean,
        override val duration: Long,
        override val position: Long,
        override val state: Int
    ) : EditPlaylistAddTrackLineView.TrackLineParam {
        override val artworkRequest: EntityImageRequest? get() = imageRequest
        override val title: String get() = trackName
        override val subtitle: EditPlaylistAddTrackLineView.TrackLineParam.Subtitle? get() = bottomInfo
        override val selected: Boolean get() = isArtworkVisible
        override val enabled: Boolean get() = isPlayable
        override val selectable: Boolean get() = isExplicit
        override val inPlaylist: Boolean get() = showOfflineIcon
        override val highlighted: Boolean get() = showPreviewPlayer
    }

    override val layoutResId = R.layout.edit_playlist_add_track_line_view

    var callback: TrackLineCallback? = null

    /**
     * While this is null, every Param gets duration, position and state 0 and highlighted false.
     */
    var previewPlayerInfo: PreviewPlayerInfo? by observableProperty(null)
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)

    fun getLayoutRes(): Int = layoutResId

    override fun createView(context: Context): EditPlaylistAddTrackLineView {
        return EditPlaylistAddTrackLineView(context)
    }

    /**
     * The selected flag is always true here. Example: with no preview info or checker and a track
     * with no artist, this gives subtitle null, inPlaylist false, highlighted false and zero
     * duration, position and state. The position argument is the bind index and is used only by
     * isCurrentTrack.
     */
    fun createParam(track: PlaybackTrack, position: Int): Param {
        return Param(
            track.trackId,
            true,
            EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            track.title,
            track.artist?.getName()?.let { EditPlaylistAddTrackLineView.TrackLineParam.Subtitle.ArtistSubtitle(it) },
            downloadedContentChecker?.checkTrack(track).orFalse(),
            track.checkShuffled(),
            track.isEnabledNotMuted,
            previewPlayerInfo?.isCurrentTrack(track.trackId, position).orFalse(),
            previewPlayerInfo?.totalTime ?: 0L,
            previewPlayerInfo?.position ?: 0L,
            previewPlayerInfo?.state ?: 0
        )
    }

    override fun bindView(targetView: EditPlaylistAddTrackLineView, holder: RecyclerView.ViewHolder, index: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {

        // If the index has no item or its track is null, this returns before setParam and
        // setListener, so the view is left as it was last bound.
        val item = getItem(index) ?: return

        val param = item.track?.let { createParam(it, index) } ?: return

        targetView.setParam(param)
        targetView.setListener(object : EditPlaylistAddTrackLineView.TrackLineListener {
            override fun onAddClick() {
                // The position is read on each tap rather than captured at bind time, because the
                // holder may have moved since; a null position drops the tap.
                val position = getBinderPosition(holder) ?: return
                callback?.onTrackPlayClicked(param.trackId, position)
            }

            // A play/pause tap is forwarded as stopPreview.
            override fun onPlayPauseClick() {
                val position = getBinderPosition(holder) ?: return
                callback?.stopPreview(param.trackId, position)
            }

            // A remove tap is forwarded as showTrackArtwork, with the view's artworkRect and the
            // Param's thumbnail request.
            override fun onRemoveClick() {
                val position = getBinderPosition(holder) ?: return
                callback?.showTrackArtwork(param.trackId, position, targetView.artworkRect, param.artworkRequest)
            }

            // This is forwarded on every change, including ones not made by the user, without a
            // position lookup.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                callback?.seekPreview(progress, fromUser)
            }
        })
    }
}
