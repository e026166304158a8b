package app.edit_playlist.add_track

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean

import app.events.DistinctStringLiveData
import app.ui.binding.EditPlaylistAddTrackLineBinding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.EditPlaylistAddTrackLineView

class AddTrackLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Per-view binding model, created once with the view and updated by bindParam on every rebind.
     */
    class TrackLineState {
        val indexLabelState = DistinctStringLiveData()
        val showIndexLabelState = ObservableBoolean()

        val tracks = ObservableField<EditPlaylistAddTrackLineView.TrackLineParam>()

        fun bindParam(param: TrackLineParam) {
            // The index label fields and the full param are pushed separately, so the binding can
            // react to the label apart from the row content.
            indexLabelState.h(param.indexLabel)
            showIndexLabelState.set(param.showIndexLabel)
            tracks.set(param)
        }
    }

    /**
     * Row param plus the index label fields that only this add-track list needs.
     */
    interface TrackLineParam : EditPlaylistAddTrackLineView.TrackLineParam {
        val indexLabel: String?
        val showIndexLabel: Boolean
    }

    interface TrackLineActions : EditPlaylistAddTrackLineView.TrackLineListener

    /**
     * The model is assigned here at construction, before setParam can run, so bindParam in
     * setParam reaches it.
     */
    private val binding = DataBindingUtil.inflate<EditPlaylistAddTrackLineBinding>(LayoutInflater.from(context), R.layout.edit_playlist_add_from_track_line_view, this, true).also { binding ->
        binding.model = TrackLineState()
    }

    fun setListener(listener: TrackLineActions) {
        binding.listener = listener
    }

    fun setParam(param: TrackLineParam) {
        binding.model?.bindParam(param)
        binding.executePendingBindings()
    }

    val artworkRect: Rect get() = binding.trackLineView.artworkRect
}
