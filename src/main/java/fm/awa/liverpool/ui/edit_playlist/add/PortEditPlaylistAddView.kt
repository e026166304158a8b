/*
 * Hosts the list of tracks the user has already selected and hands all the work to the tracksView
 * inside its inflated binding. The listener, the track list and the selection-animation data are
 * passed on as they arrive. A null list becomes an empty one, and a null animation parameter is
 * ignored.
 */
package fm.awa.liverpool.ui.edit_playlist.add

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.EditPlaylistSelectedTracksBinding
import app.ui.player.trackline.SelectedTracksListener
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.SelectedTrackAnimationParam

class PortEditPlaylistAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<EditPlaylistSelectedTracksBinding>(LayoutInflater.from(context), R.layout.edit_playlist_add_view, this, true)

    private var listener: SelectedTracksListener? = null

    fun setListener(listener: SelectedTracksListener?) {
        this.listener = listener
        binding.tracksView.setListener(listener)
    }

    /**
     * 選択トラックをリスト表示
     */
    fun setSelectedTracks(selectedTracks: List<EditPlaylistSelectedTrack>?) {
        // A null list shows an empty list, which removes any rows shown before.
        binding.tracksView.setSelectedTracks(selectedTracks.orEmpty())
    }

    /**
     * 選択時のアニメーション付加情報
     */
    fun setSelectedTrackAnimationParam(selectedTrackAnimationParam: SelectedTrackAnimationParam?) {
        // Null means there is nothing to animate; returning early leaves the list as it is.
        if (selectedTrackAnimationParam == null) {
            return
        }

        binding.tracksView.startSelectTrackAnimation2(selectedTrackAnimationParam)
    }
}
