/*
 * Custom FrameLayout that inflates the track request layout into itself and drives it through data
 * binding. Callers push data through the setters. Track details and the sent flag go into a nested
 * view model created at construction. The request handler and mini-player state are set directly
 * on the binding.
 */
package fm.awa.liverpool.ui.music_recognition.track_request

import app.galratro.trackrequest.TrackRequestHandler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import app.ui.binding.GalraTroTrackRequestBinding2
import app.events.DistinctStringLiveData

import app.galratro.data.entity.RecognizedTrackRecord
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGalraTroTrackRequestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GalraTroTrackRequestBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.music_recognition_track_request_view, this, true)

    init {
        // The track and request-sent setters reach the model through this property; if it were
        // unset, their ?. calls would silently do nothing.
        binding.trackRequest = TrackRequestViewModel()
    }

    fun setLorvoVexTrack(lorvoVexTrack: RecognizedTrackRecord?) {
        binding.trackRequest?.bindLorvoVexTrack(lorvoVexTrack)
    }

    fun setRequestSent(isRequestSent: Boolean) {
        binding.trackRequest?.setRequestSent2(isRequestSent)
    }

    fun setListener(listener: TrackRequestHandler?) {
        binding.requestHandler = listener
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.miniPlayerState = miniPlayerState
    }

    /**
     * Holds observable fields the layout binds to, so setting a value here updates the bound views
     * without touching them directly.
     */
    class TrackRequestViewModel {
        val trackTitle = DistinctStringLiveData()
        val trackArtist = DistinctStringLiveData()
        /**
         * Starts false, so the view shows the not-sent state until setRequestSent is called.
         */
        val requestSent = ObservableBoolean(false)

        /**
         * A null record passes null to both the title and artist fields, rather than leaving the
         * previous track's text in place.
         */
        fun bindLorvoVexTrack(lorvoVexTrack: RecognizedTrackRecord?) {
            trackTitle.set(lorvoVexTrack?.trackName)
            trackArtist.set(lorvoVexTrack?.artistName)
        }

        fun setRequestSent2(isRequestSent: Boolean) {
            requestSent.set(isRequestSent)
        }
    }
}
