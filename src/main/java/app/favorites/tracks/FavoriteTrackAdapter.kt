/*
 * Turns favorite track entities into indexed track-line rows for a list. Each bind builds a fresh
 * Param from the track, the current sort setting and the current playing state, then gives it to
 * the view. It also installs a click listener that looks up the holder's position at tap time
 * before passing the event to FavoriteTrackListener. An index label is shown only where a row's
 * sort key differs from the row above, which gives section headings when sorting by track or
 * artist name.
 */
package app.favorites.tracks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoriteTrack
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.playlist.trackline.IndexedTrackLineView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.R

class FavoriteTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<FavoriteTrack, IndexedTrackLineView>() {

    /**
     * The sort setting and playing state are read each time a Param is built, so a change affects
     * rows bound after it.
     */
    var currentSortSetting: FavoriteSortSetting.ForTrack? by observableProperty(null)
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)

    override val layoutResId: Int = R.layout.indexed_track_line_view

    var listener: FavoriteTrackListener? = null

    override fun createView(context: Context) = IndexedTrackLineView(context)

    override fun bindView(view: IndexedTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position with no item leaves the view as it was, with no new param or listener.
        val track = getItem(position) ?: return
        val param = createParam(position, track)
        view.setParam(param)
        view.setListener(object : IndexedTrackLineView.TrackLineListener {
            override fun onPrimaryAction() {
                // The position is looked up at tap time rather than captured at bind, because rows
                // can shift after binding; a null result drops the event.
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onTrackSelected(param.trackId, binderPosition, param.isDeleted)
                }
            }

            override fun onSecondaryAction() {
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onTrackLongPressed(param.trackId, binderPosition, param.isDeleted)
                }
            }
        })
    }

    /**
     * With no playing state known, no row is marked as playing.
     */
    private fun isPlayingTrack(trackId: String) = currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.FavoriteTracks) ?: false

    /**
     * The label shows when the active key differs from the previous row's. With TRACK_NAME and
     * indexes "A" then "B" it shows; "A" then "A" hides it. A null previous track shows it unless
     * the current key is also null.
     */
    private fun isSortChanged(currentTrack: FavoriteTrack, previousTrack: FavoriteTrack?) = when (currentSortSetting?.sortCondition) {
        FavoriteTrackSortCondition.TRACK_NAME -> currentTrack.sortIndex != previousTrack?.sortIndex
        FavoriteTrackSortCondition.ARTIST_NAME -> currentTrack.artistSortIndex != previousTrack?.artistSortIndex
        else -> false
    }

    /**
     * The Param is captured by the listener closures, so taps report the trackId and isDeleted
     * that were current at bind time.
     */
    private fun createParam(position: Int, track: FavoriteTrack) = Param(
        trackId = track.targetId,
        trackName = track.title,
        artistName = track.artistName,
        isDeleted = track.muted,
        isPlayingTrack = isPlayingTrack(track.targetId),
        isDownloaded = track.track?.checkHidden().orFalse(),
        isExplicit = track.track?.checkShuffled().orFalse(),
        indexLabel = when (currentSortSetting?.sortCondition) {
            // Each label uses the same key that isSortChanged compares, so the heading shown is
            // the value that just changed.
            FavoriteTrackSortCondition.TRACK_NAME -> track.sortIndex
            FavoriteTrackSortCondition.ARTIST_NAME -> track.artistSortIndex
            else -> null
        },
        showIndexLabel = isSortChanged(track, getItem(position - 1)),
        imageRequest = track.track?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) },
        showMenu = true
    )

    /**
     * The position passed to the callbacks is the one returned by getBinderPosition.
     */
    interface FavoriteTrackListener {
        fun onTrackSelected(trackId: String, position: Int, isDeleted: Boolean)
        fun onTrackLongPressed(trackId: String, position: Int, isDeleted: Boolean)
    }

    internal data class Param(
        override val trackId: String,
        override val trackName: String?,
        override val artistName: String?,
        override val isDeleted: Boolean,
        override val isPlayingTrack: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val showMenu: Boolean
    ) : IndexedTrackLineView.TrackLineParam
}
