/*
 * Binds `PlaybackTrack` items into `SmallTrackLineView` rows for a list of downloaded tracks. For
 * each position, `bindView` builds a `TrackParam` from the track, the current playing state and
 * the download checker, and hands the view a click handler that captures that param. Whether a row
 * is marked as playing depends on `mediaPlaylistType`, `mediaPlaylistId` and
 * `currentMediaPlayingState` together. `TrackParam` carries its values in its own named fields and
 * exposes them through the `SmallTrackLineView.Param` overrides. Clicks reach `TrackLineListener`
 * with the adapter position looked up at click time.
 */
package app.downloaded.track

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
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.SmallTrackLineView

class TrackLineBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val trackImageVisibility: Boolean
) : ViewBinder<PlaybackTrack, SmallTrackLineView>() {

    /**
     * These four are observable delegates; the id, the type and the playing state together decide
     * which row counts as playing.
     */
    var mediaPlaylistId: String? by observableProperty(null)

    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)

    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)

    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)

    /**
     * A plain property that is read when a click happens, not at bind time, so replacing it also
     * affects rows that are already bound.
     */
    var listener: TrackLineListener? = null

    override val layoutResId: Int
        get() = R.layout.small_track_line_view

    override fun createView(context: Context): SmallTrackLineView {
        return SmallTrackLineView(context)
    }

    // Offline artist playlists are matched by track only, without position or playlist id.
    fun isPlayingTrack(trackId: String, position: Int): Boolean {
        // When there is no playing state, both branches give null and the `?: false` turns that
        // into false.
        return if (mediaPlaylistType == MediaPlaylistType.OfflineArtist) {
            currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.OfflineArtist)
        } else {
            currentMediaPlayingState?.isPlayingTrack(
                trackId,
                position,
                mediaPlaylistId,
                mediaPlaylistType
            )
        } ?: false
    }

    /**
     * The constructor arguments are positional and must follow `TrackParam`'s declaration order.
     * Here `checkMuted()` fills `isDeleted`, `checkHidden()` fills `isDownloaded`, and the sixth
     * value is true only when both `checkHidden()` and `isEnabledNotMuted` hold. A null download
     * checker makes `showOfflineIcon` false through `orFalse()`.
     */
    fun createTrackParam(track: PlaybackTrack, position: Int): TrackParam {
        return TrackParam(
            track.trackId,
            track.checkMuted(),
            track.checkHidden(),
            null,
            track.title,
            track.checkHidden() && track.isEnabledNotMuted,
            trackImageVisibility,
            EntityImageRequest.from(
                track,
                ImageSize.Type.THUMBNAIL,
                entityImageRequestConfig
            ),
            track.artist?.getName()?.let { SmallTrackLineView.Param.Detail.ArtistName(it) },
            isPlayingTrack(track.trackId, position),
            false,
            true,
            false,
            0f,
            downloadedContentChecker?.checkTrack(track).orFalse(),
            track.checkShuffled(),
            true
        )
    }

    override fun bindView(
        view: SmallTrackLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        // When `getItem` returns null, the view keeps whatever param and listener it had from its
        // previous binding.
        getItem(position)?.let { track ->
            val param = createTrackParam(track, position)
            view.setParam(param)
            // A new handler is created on every bind, and it holds this bind's param.
            view.setListener(TrackLineClickHandler(getBinderPosition, holder, this, param))
        }
    }

    /**
     * Each interface override below returns one of the constructor fields. For example,
     * `isHighlighted` returns `isPlayingTrackFlag` and `progress` returns `publicIconAlpha`.
     */
    data class TrackParam(
        val trackId: String,
        val isDeleted: Boolean,
        val isDownloaded: Boolean,
        override val order: String?,
        override val title: String,
        override val isEnabled: Boolean,
        override val isMuted: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val subtitleInfo: SmallTrackLineView.Param.Detail?,
        val isPlayingTrackFlag: Boolean,
        val isHighlightTrack: Boolean,
        val showMenuIfNotAvailable: Boolean,
        val showPublicIcon: Boolean,
        val publicIconAlpha: Float,
        val showOfflineIcon: Boolean,
        val isExplicit: Boolean,
        val showMenuButton: Boolean
    ) : SmallTrackLineView.Param {

        override val isHighlighted: Boolean
            get() = isPlayingTrackFlag

        override val isActive: Boolean
            get() = isHighlightTrack

        override val isCached: Boolean
            get() = showMenuIfNotAvailable

        override val isCurrent: Boolean
            get() = showPublicIcon

        override val progress: Float
            get() = publicIconAlpha

        override val isNew: Boolean
            get() = showOfflineIcon

        override val isFavorite: Boolean
            get() = isExplicit

        override val isPremium: Boolean
            get() = showMenuButton

        /**
         * The labels name each value by its constructor role, while the values are read through
         * the interface getters.
         */
        override fun toString(): String {
            return "Param(trackId=" + trackId + ", isDeleted=" + isDeleted + ", isDownloaded=" + isDownloaded +
                ", order=" + order + ", trackName=" + title + ", trackIsPlayable=" + isEnabled +
                ", trackImageVisibility=" + isMuted + ", imageRequests=" + imageRequest +
                ", bottomInfo=" + subtitleInfo + ", isPlayingTrack=" + isHighlighted +
                ", isHighlightTrack=" + isActive + ", showMenuIfNotAvailable=" + isCached +
                ", showPublicIcon=" + isCurrent + ", publicIconAlpha=" + progress +
                ", showOfflineIcon=" + isNew + ", isExplicit=" + isFavorite +
                ", showMenuButton=" + isPremium + ")"
        }
    }

    class TrackLineClickHandler(
        private val getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val binder: TrackLineBinder,
        private val param: TrackParam,
    ) : SmallTrackLineView.ClickHandlers {

        /**
         * The position is looked up at click time instead of using the bind-time position; when
         * the lookup returns null, the click does nothing.
         */
        private val menuListener = View.OnClickListener { view ->
            getBinderPosition(holder)?.let {
                binder.listener?.onTrackMenuClicked(param.trackId, param.isDeleted, it)
            }
        }

        /**
         * `isDownloaded` and `isDeleted` come from the param captured at bind, so they reflect the
         * track as it was when this row was last bound.
         */
        private val rootListener = View.OnClickListener { view ->
            getBinderPosition(holder)?.let {
                binder.listener?.onTrackClicked(
                    param.trackId,
                    param.isDownloaded,
                    param.isDeleted,
                    it
                )
            }
        }

        override val rootClickListener get() = rootListener

        override val menuClickListener get() = menuListener
    }

    /**
     * Both callbacks receive the position from `getBinderPosition`, not the position the row was
     * bound at.
     */
    interface TrackLineListener {

        fun onTrackMenuClicked(trackId: String, isDeleted: Boolean, position: Int)

        fun onTrackClicked(
            trackId: String,
            isDownloaded: Boolean,
            isDeleted: Boolean,
            position: Int
        )
    }
}
