/*
 * Binds favorite tracks to AddTrackLineView rows for adding them to a playlist. For each bound
 * position, createParam combines the FavoriteTrack with the adapter's current sort setting,
 * preview-player info and download checker into an immutable TrackParam, which the row pushes into
 * its binding state. Row clicks go through a listener object created on each bind. That listener
 * looks up the holder's current position at click time and forwards to the adapter's
 * TrackAdapterListener.
 */
package app.edit_playlist.add_track

import android.content.Context
import android.graphics.Rect
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import fm.awa.data.favorite.entity.FavoriteTrack
import app.player.preview.isCurrentTrack
import app.recycler.binder.ViewBinder

import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView

class EditPlaylistAddTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<FavoriteTrack, AddTrackLineView>() {

    /**
     * Receives the row actions the adapter forwards; position arguments are the holder position at
     * click time, while onSeekChanged carries seek bar progress instead.
     */
    interface TrackAdapterListener {
        fun onTrackClicked(trackId: String, position: Int)
        fun onTrackSelected(trackId: String, position: Int)
        fun onArtworkClicked(trackId: String, position: Int, rect: Rect, artworkRequest: EntityImageRequest?)
        fun onSeekChanged(position: Int, fromUser: Boolean)
    }

    /**
     * Snapshot of one row's display values; constructor names differ from the interface properties
     * they back, so the getter overrides below are the only mapping between them.
     */
    class TrackParam(
        val trackId: String,
        private val isArtworkVisible: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        private val imageRequest: EntityImageRequest?,
        private val trackName: String,
        private val bottomInfo: EditPlaylistAddTrackLineView.TrackLineParam.Subtitle?,
        private val showOfflineIcon: Boolean,
        private val isExplicit: Boolean,
        private val isPlayable: Boolean,
        private val showPreviewPlayer: Boolean,
        private val totalTime: Long,
        private val progress: Long,
        override val state: Int
    ) : AddTrackLineView.TrackLineParam {
        override val artworkRequest: EntityImageRequest? get() = imageRequest
        /**
         * For example, selectable returns isExplicit, which createParam fills from
         * checkShuffled().
         */
        override val selectable get() = isExplicit
        override val title get() = trackName
        override val inPlaylist get() = showOfflineIcon
        override val selected get() = isArtworkVisible
        override val subtitle: EditPlaylistAddTrackLineView.TrackLineParam.Subtitle? get() = bottomInfo
        override val enabled get() = isPlayable
        /**
         * duration returns the progress argument and position returns totalTime, which createParam
         * fills from previewPlayerInfo.position and previewPlayerInfo.totalTime respectively.
         */
        override val duration get() = progress
        override val position get() = totalTime
        override val highlighted get() = showPreviewPlayer

        /**
         * Compares trackId, state and every value through the overriding getters, so two params
         * built from the same inputs are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackParam) return false

            if (trackId != other.trackId) return false
            if (selected != other.selected) return false
            if (indexLabel != other.indexLabel) return false
            if (showIndexLabel != other.showIndexLabel) return false
            if (artworkRequest != other.artworkRequest) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (inPlaylist != other.inPlaylist) return false
            if (selectable != other.selectable) return false
            if (enabled != other.enabled) return false
            if (highlighted != other.highlighted) return false
            if (position != other.position) return false
            if (duration != other.duration) return false
            return state == other.state
        }

        /**
         * Folds the same fields as equals in the same order with the 31 multiplier, so equal
         * params get equal hash codes; booleans add 1 or 0 and null values add 0.
         */
        override fun hashCode(): Int {
            var result = trackId.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            result = 31 * result + (indexLabel?.hashCode() ?: 0)
            result = 31 * result + (if (showIndexLabel) 1 else 0)
            result = 31 * result + (artworkRequest?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (if (inPlaylist) 1 else 0)
            result = 31 * result + (if (selectable) 1 else 0)
            result = 31 * result + (if (enabled) 1 else 0)
            result = 31 * result + (if (highlighted) 1 else 0)
            result = 31 * result + position.hashCode()
            result = 31 * result + duration.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }

        /**
         * Labels each value with its constructor name, although each value is read through the
         * getter that maps it.
         */
        override fun toString(): String {
            return "Param(trackId=$trackId, isArtworkVisible=${selected}, indexLabel=$indexLabel, showIndexLabel=$showIndexLabel, imageRequest=$artworkRequest, trackName=$title, bottomInfo=$subtitle, showOfflineIcon=$inPlaylist, isExplicit=$selectable, isPlayable=$enabled, showPreviewPlayer=$highlighted, totalTime=$position, progress=$duration, state=$state)"
        }
    }

    // True when the sort key differs from the previous item, so a new index label starts here.
    fun isSameSortKey(current: FavoriteTrack, prev: FavoriteTrack?): Boolean {
        // With no sort setting or any other condition the result is false, so no labels show; a
        // null prev gives true unless the current key is also null.
        return when (this.currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> {
                current.title != prev?.title
            }
            FavoriteTrackSortCondition.ARTIST_NAME -> {
                current.artistName != prev?.artistName
            }
            else -> false
        }
    }

    private fun createParam(track: FavoriteTrack, position: Int): TrackParam {
        val trackId = track.targetId
        // The label text is the raw sort key, either the track title or the artist name, and null
        // for other sort conditions.
        val indexLabel = when (this.currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> {
                track.title
            }
            FavoriteTrackSortCondition.ARTIST_NAME -> {
                track.artistName
            }
            else -> null
        }
        // Example with artist sort: positions 3 and 4 hold artists A and B, so position 4 compares
        // B with A, gets true and shows its label, while a following B row gets false.
        val showIndexLabel = isSameSortKey(track, getItem(position - 1))
        val artworkRequest = track.track?.let { baseTrack ->
            EntityImageRequest.from(baseTrack, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        }
        val trackName = track.track?.title.orEmpty()
        val bottomInfo = track.track?.artist?.getName()?.let { artistName ->
            EditPlaylistAddTrackLineView.TrackLineParam.Subtitle.ArtistSubtitle(artistName)
        }
        // The offline icon is false when the track has no base track, no checker is set, or the
        // checker returns null.
        val showOfflineIcon = track.track?.let { baseTrack ->
            this.downloadedContentChecker?.checkTrack(baseTrack)
        }.orFalse()
        val isExplicit = track.track?.checkShuffled().orFalse()
        val isPlayable = track.track?.isEnabledNotMuted.orFalse()
        // Highlighted only when the preview player reports this track id and position as current;
        // false when no preview info is set.
        val showPreviewPlayer = this.previewPlayerInfo?.isCurrentTrack(trackId, position).orFalse()
        // Timing and state come from the same shared preview info for every row and default to
        // zero when none is set; isArtworkVisible is always true here.
        return TrackParam(
            trackId = trackId,
            isArtworkVisible = true,
            indexLabel = indexLabel,
            showIndexLabel = showIndexLabel,
            imageRequest = artworkRequest,
            trackName = trackName,
            bottomInfo = bottomInfo,
            showOfflineIcon = showOfflineIcon,
            isExplicit = isExplicit,
            isPlayable = isPlayable,
            showPreviewPlayer = showPreviewPlayer,
            totalTime = this.previewPlayerInfo?.totalTime ?: 0L,
            progress = this.previewPlayerInfo?.position ?: 0L,
            state = this.previewPlayerInfo?.state ?: 0
        )
    }

    /**
     * Same layout that AddTrackLineView inflates into itself.
     */
    override val layoutResId: Int = R.layout.edit_playlist_add_from_track_line_view

    override fun createView(context: Context): AddTrackLineView = AddTrackLineView(context)

    /**
     * Rows with no item at this position are left unbound; each bind sets a new listener that
     * captures this bind's param and view, so callbacks report the trackId from the latest bind.
     */
    override fun bindView(view: AddTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        getItem(position)?.also { track ->
            val param = createParam(track, position)
            view.setParam(param)
            view.setListener(
                object : AddTrackLineView.TrackLineActions {
                    override fun onAddClick() {
                        // Position is resolved at click time because the holder may have moved
                        // since binding; a null result drops the click.
                        getBinderPosition(holder)?.also {
                            listener?.onTrackClicked(param.trackId, it)
                        }
                    }

                    override fun onPlayPauseClick() {
                        getBinderPosition(holder)?.also {
                            listener?.onTrackSelected(param.trackId, it)
                        }
                    }

                    // The remove action is forwarded as an artwork click, with the artwork bounds
                    // read from the view at click time.
                    override fun onRemoveClick() {
                        getBinderPosition(holder)?.also {
                            listener?.onArtworkClicked(param.trackId, it, view.artworkRect, param.artworkRequest)
                        }
                    }

                    // Seek events skip the position lookup and pass the raw progress and fromUser
                    // flag straight through.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        listener?.onSeekChanged(progress, fromUser)
                    }
                }
            )
        }
    }

    /**
     * Read by createParam during each bind, so changes reach a row the next time it is bound.
     */
    var currentSortSetting: FavoriteSortSetting.ForTrack? by observableProperty(null)
    var previewPlayerInfo: PreviewPlayerInfo? by observableProperty(null)
    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)
    /**
     * A plain field read at callback time, so it can be set or replaced after rows are bound;
     * while it is null, row actions are ignored.
     */
    var listener: TrackAdapterListener? = null
}
