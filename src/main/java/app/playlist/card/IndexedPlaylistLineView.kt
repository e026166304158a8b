/*
 * Wraps a playlist line view in a frame that adds an index label, and inflates its layout with
 * data binding around a small view model that holds the label text and its flag. setParam puts the
 * param into that view model and passes it on to the inner line view. It then runs the pending
 * bindings so the change shows at once. A null param swaps in a fresh, empty view model.
 */
package app.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.ui.binding.PlaylistLineBinding5
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class IndexedPlaylistLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // region Binding

    class PlaylistLineViewModel {
        val titleState = DistinctStringLiveData()
        val flaggedState = ObservableBoolean()

        /**
         * Changes the existing view model in place, so bindings that already observe titleState
         * and flaggedState pick up the new values.
         */
        fun bind(param: PlaylistLineParam) {
            titleState.set(param.indexLabel)
            flaggedState.set(param.showIndexLabel)
        }
    }

    interface PlaylistLineParam : PlaylistLineView.PlaylistLineParam {
        val indexLabel: String?

        val showIndexLabel: Boolean
    }

    interface PlaylistLineListener : PlaylistLineView.Listener

    /**
     * The layout is inflated and attached to this frame during construction. item is set right
     * away, so setParam's non-null branch has a view model to update.
     */
    val binding: PlaylistLineBinding5 = DataBindingUtil.inflate<PlaylistLineBinding5>(
        LayoutInflater.from(context),
        R.layout.indexed_playlist_line_view, this, true
    ).also {
        it.item = PlaylistLineViewModel()
    }

    // endregion

    // region Public Methods

    fun setListener(listener: PlaylistLineListener) {
        binding.playlistLine.setListener(listener)
    }

    fun setParam(playlistParam: PlaylistLineParam?) {
        // A null param replaces the whole view model rather than binding into it, so the label and
        // flag from an earlier param are dropped.
        if (playlistParam != null) {
            binding.item?.bind(playlistParam)
        } else {
            binding.item = PlaylistLineViewModel()
        }
        binding.playlistLine.setParam(playlistParam)
        // Forces the binding to apply now rather than on the next frame, so the view is current as
        // soon as setParam returns.
        binding.executePendingBindings()
    }

    // endregion
}
