/*
 * Binds the playlist's selected tracks to sortable row views and turns row clicks, drags and list
 * edits back into callbacks. onBindPropertyChanged turns tracks, previewPlayerInfo and
 * shouldPublish into immutable TrackParam rows held in params, and getItemCount and bindView read
 * only those rows. bindView hands each row to an EditPlaylistTrackView and installs a listener
 * that forwards clicks to the EditPlaylistTrackCallback. The onItemRange overrides edit tracks
 * directly and report to the listener. setViewHolderCallback must run before any drag starts.
 */
package app.edit.playlist.track

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.player.preview.isCurrentTrack
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R
import java.util.Collections

class EditPlaylistTrackAdapter(private val entityImageRequestConfig: ArtworkConfig) : ViewBinder2<EditPlaylistTrackView>(), DragAwareBinder {

    private val layoutId = R.layout.edit_playlist_track_sortable_line_view

    /**
     * Source list for the rows: each index becomes listPosition and decides the public icon rules.
     */
    var tracks: List<EditPlaylistSelectedTrack>? by observeValue(null)

    /**
     * When null, no row shows the preview player, and duration, position and state fall back to 0.
     */
    var previewPlayerInfo: PreviewPlayerInfo? by observeValue(null)

    var listener: EditPlaylistTrackCallback? = null

    /**
     * Only changes the public icon alpha of the first eight rows, not which rows show the icon.
     */
    var shouldPublish: Boolean by observeValue(false)

    /**
     * Set only by setViewHolderCallback; a drag that starts before that reads it and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: DragAwareBinder.ViewHolderCallback

    /**
     * Rows derived from tracks, handed to listItemProperty with TrackParam.diffCallback so items
     * are matched by uniqueKey and compared in full.
     */
    private var params: List<TrackParam>? by listItemProperty(null, TrackParam.diffCallback, true)

    override fun onBindPropertyChanged() {
        // Null tracks gives null params and an item count of 0. With shouldPublish false, index 3
        // shows the icon at alpha 0.2 and index 9 hides it; with shouldPublish true, index 3 gets
        // alpha 1.0.
        params = tracks?.mapIndexed { index, track ->
            TrackParam(
                uniqueKey = track.uniqueKey,
                trackId = track.trackId,
                listPosition = index,
                imageRequest = EntityImageRequest.from(track, entityImageRequestConfig),
                trackTitle = track.trackName,
                artistName = track.artistName,
                isOfflineIconVisible = track.isOffline,
                isExplicit = track.isExplicit,
                publicIconAlpha = if (shouldPublish && index < 8) 1.0f else 0.2f,
                isPublicIconVisible = index < 8,
                showPreviewPlayer = previewPlayerInfo?.isCurrentTrack(track.trackId, index).orFalse(),
                duration = previewPlayerInfo?.totalTime ?: 0L,
                position = previewPlayerInfo?.position ?: 0L,
                state = previewPlayerInfo?.state ?: 0
            )
        }
    }

    override fun getViewType(): Int =
        layoutId

    override fun getItemCount(): Int =
        params?.size ?: 0

    override fun createView(context: Context): EditPlaylistTrackView {
        return EditPlaylistTrackView(context)
    }

    override fun bindView(view: EditPlaylistTrackView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A null params or a position past the end binds nothing, and the view keeps its old
        // content.
        val target = params?.getOrNull(position) ?: return
        view.setParam(target)
        view.setListener(object : EditPlaylistTrackView.TrackLineListener {

            override fun onPlayClick() {
                // The position is read at click time, so a row moved after binding reports its
                // current place; null drops the click.
                val pos = getBinderPosition(viewHolder) ?: return
                listener?.onPlay(target.trackId, pos)
            }

            override fun onPlayPauseClick() {
                val pos = getBinderPosition(viewHolder) ?: return
                listener?.onTrackSelected(target.trackId, pos)
            }

            override fun onRemoveClick() {
                // Only report items that are still part of the current list
                val params = this@EditPlaylistTrackAdapter.params ?: return
                // indexOf uses TrackParam.equals over every field, so if a rebuild changed any
                // field of this row, even preview progress, the old target no longer matches and
                // the click is ignored.
                if (params.indexOf(target) < 0) return

                // Unlike the play callbacks, this reports the position captured when bindView ran.
                listener?.onTrackLongPressed(target.trackId, position)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.onProgress(progress, fromUser)
            }

            override fun onDragStart(view: View, event: MotionEvent): Boolean {
                // Returning true consumes the touch that began the drag.
                helper.onStartDrag(viewHolder)
                return true
            }
        })
    }

    override fun setViewHolderCallback(callback: DragAwareBinder.ViewHolderCallback) {
        helper = callback
    }

    override fun onItemRangeInserted(fromPosition: Int, toPosition: Int) {
        // A null tracks or an out-of-range fromPosition ends here with no edit and no callback.
        val trackId = tracks?.getOrNull(fromPosition)?.trackId ?: return

        // A copy is edited and assigned back, so the previous list object is left unchanged.
        val newList = tracks?.toMutableList()
        newList?.removeAt(fromPosition)
        tracks = newList

        // Only fromPosition was used for the removal; toPosition is passed through unchanged.
        listener?.onRemove(trackId, fromPosition, toPosition)
    }

    override fun onItemRangeRemoved(fromPosition: Int, toPosition: Int) {
        // Equal positions mean nothing moved, so the listener is not told.
        if (fromPosition == toPosition) return

        listener?.onItemMove(fromPosition, toPosition)
    }

    override fun onItemRangeChanged(fromPosition: Int, toPosition: Int) {
        val moved = tracks?.toMutableList()
        // A swap exchanges only two entries, so [A, B, C] with (0, 2) gives [C, B, A] and not a
        // shift; an out-of-range index throws IndexOutOfBoundsException.
        moved?.let { Collections.swap(it, fromPosition, toPosition) }
        tracks = moved
    }

    interface EditPlaylistTrackCallback {
        fun onTrackSelected(trackId: String, position: Int)
        fun onTrackLongPressed(trackId: String, position: Int)
        fun onPlay(trackId: String, position: Int)
        fun onProgress(progress: Int, fromUser: Boolean)
        fun onItemMove(fromPosition: Int, toPosition: Int)
        fun onRemove(trackId: String, fromPosition: Int, toPosition: Int)
    }

    /**
     * Immutable row value whose full-field equality drives both the diff content check and the
     * lookup in onRemoveClick.
     */
    private class TrackParam(
        val uniqueKey: String,
        val trackId: String,
        private val listPosition: Int,
        override val imageRequest: EntityImageRequest?,
        override val trackTitle: String,
        override val artistName: String?,
        override val isOfflineIconVisible: Boolean,
        override val isExplicit: Boolean,
        override val publicIconAlpha: Float,
        override val isPublicIconVisible: Boolean,
        override val showPreviewPlayer: Boolean,
        override val duration: Long,
        override val position: Long,
        override val state: Int
    ) : EditPlaylistTrackView.TrackLineParam {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is TrackParam -> return false
            }

            if (uniqueKey != other.uniqueKey) return false
            if (trackId != other.trackId) return false
            if (listPosition != other.listPosition) return false
            if (imageRequest != other.imageRequest) return false
            if (trackTitle != other.trackTitle) return false
            if (artistName != other.artistName) return false
            if (isOfflineIconVisible != other.isOfflineIconVisible) return false
            if (isExplicit != other.isExplicit) return false
            // Float.equals compares as boxed values, so NaN equals NaN and 0.0f differs from
            // -0.0f.
            if (!publicIconAlpha.equals(other.publicIconAlpha)) return false
            if (isPublicIconVisible != other.isPublicIconVisible) return false
            if (showPreviewPlayer != other.showPreviewPlayer) return false
            if (duration != other.duration) return false
            if (position != other.position) return false
            if (state != other.state) return false

            return true
        }

        /**
         * Combines the same fields as equals with multiplier 31, so equal rows always hash
         * equally.
         */
        override fun hashCode(): Int {
            var result = uniqueKey.hashCode()
            result = 31 * result + trackId.hashCode()
            result = 31 * result + listPosition
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + trackTitle.hashCode()
            result = 31 * result + (artistName?.hashCode() ?: 0)
            result = 31 * result + (if (isOfflineIconVisible) 1 else 0)
            result = 31 * result + (if (isExplicit) 1 else 0)
            result = 31 * result + publicIconAlpha.hashCode()
            result = 31 * result + (if (isPublicIconVisible) 1 else 0)
            result = 31 * result + (if (showPreviewPlayer) 1 else 0)
            result = 31 * result + duration.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + state.hashCode()
            return result
        }

        /**
         * The labels differ from the field names: listPosition prints as position, duration as
         * totalTime and position as progress.
         */
        override fun toString(): String {
            return "Param(uniqueKey=$uniqueKey, trackId=$trackId, position=$listPosition, imageRequest=$imageRequest" +
                ", trackTitle=$trackTitle, artistName=$artistName, isOfflineIconVisible=$isOfflineIconVisible, isExplicit=" +
                "$isExplicit, publicIconAlpha=$publicIconAlpha, isPublicIconVisible=$isPublicIconVisible, showPreviewPlayer=$showPreviewPlayer" +
                ", totalTime=$duration, progress=$position, state=$state)"
        }

        companion object {
            val diffCallback: DiffUtil.ItemCallback<TrackParam> = object : DiffUtil.ItemCallback<TrackParam>() {
                // Full equality, so a change in progress or state alone marks the same row as
                // changed.
                override fun areContentsTheSame(oldItem: TrackParam, newItem: TrackParam): Boolean {
                    return oldItem == newItem
                }

                // Identity is uniqueKey alone, so two rows with the same trackId but different
                // keys are separate items.
                override fun areItemsTheSame(oldItem: TrackParam, newItem: TrackParam): Boolean {
                    return oldItem.uniqueKey == newItem.uniqueKey
                }
            }
        }
    }
}
