/*
 * Builds the recycler adapter for the playback-history list and passes data and row callbacks into
 * the track item binder. The adapter stacks fixed binders: a top spacer, the track rows, an
 * empty-state message and a bottom spacer. Callers push the history results, preview info and
 * download checker through the setters. setListener wraps the given callbacks so row events reach
 * them.
 */
package app.edit_playlist.add.track_playback_history

import android.content.Context
import android.graphics.Rect
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import io.realm.RealmResults
import playback.history.TrackPlaybackHistory

internal class TrackPlaybackHistoryListController(context: Context) {

    private val contextCache = ArtworkConfig(context)
    private val trackItems = EditPlaylistAddTrackItem(contextCache)
    private val emptyHeader = MessageLineItem(
        messageResId = R.string.library_empty_track_playback_history,
        padding = Padding.fromDpIds(context, 20, 40, 20)
    )

    /**
     * The order in this list is the on-screen order from top to bottom.
     */
    val adapter = BinderAdapter(CompositeBinder(mutableListOf<ItemBinder2>(
        SpaceLineBinder(8),
        trackItems,
        emptyHeader,
        SpaceLineBinder(16)
    )))

    fun setListener(listener: TrackPreviewCallbacks?) {
        // A null listener still installs a forwarder, which then drops every row event.
        trackItems.callback = ForwardingTrackListener(listener)
    }

    fun setPreviewInfo(previewInfo: PreviewPlayerInfo?) {
        trackItems.previewPlayerInfo = previewInfo
    }

    fun setPlaybackInfo(playbackInfo: DownloadedContentChecker?) {
        trackItems.downloadedContentChecker = playbackInfo
    }

    fun setTrackHistory(list: RealmResults<TrackPlaybackHistory>?) {
        trackItems.setItems(list)
        // The empty message shows only for a loaded but empty result; a null list, as before the
        // first emission, hides it, and so does a non-empty one.
        emptyHeader.visibility = list != null && list.isEmpty()
    }

    /**
     * アイテムのコールバックを外部のリスナーへ転送する。
     */
    private class ForwardingTrackListener(
        private val listener: TrackPreviewCallbacks?
    ) : EditPlaylistAddTrackItem.TrackLineCallback {

        /**
         * Row play taps become playPreview calls on the listener.
         */
        override fun onTrackPlayClicked(trackId: String, position: Int) {
            listener?.playPreview(trackId, position)
        }

        override fun seekPreview(position: Int, finish: Boolean) {
            listener?.seekPreview(position, finish)
        }

        override fun stopPreview(trackId: String, position: Int) {
            listener?.stopPreview(trackId, position)
        }

        override fun showTrackArtwork(trackId: String, position: Int, rect: Rect, request: EntityImageRequest?) {
            listener?.showTrackArtwork(trackId, position, rect, request)
        }
    }

}
