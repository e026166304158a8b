/*
 * Shows a scrollable list of suggested tracks. The view inflates its layout once and hands the
 * controller's adapter to the layout's recycler view. After that, callers only push a listener and
 * a state into the controller's tracks binder.
 */
package fm.awa.liverpool.ui.room.suggest.see_all

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import fm.awa.liverpool.databinding.RoomSuggestedTracksSeeAllViewBinding

import listeners.TrackListenerCallback

import roomsuggest.RoomSuggestedTracksSeeAllController
import roomsuggest.RoomSuggestedTracksSeeAllListener
import roomsuggest.RoomSuggestedTracksSeeAllState

import viewinsets.addFitsSystemWindowsPadding

class RoomSuggestedTracksSeeAllView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Created once for each view. Its adapter is the one attached to the recycler view, so changes
     * made through tracksBinder reach the list that is on screen.
     */
    private val presenter = RoomSuggestedTracksSeeAllController(context)

    init {
        LayoutInflater.from(context)
            .let { DataBindingUtil.inflate<ViewDataBinding>(it, 2131624800, this, true, null) as RoomSuggestedTracksSeeAllViewBinding }
            .recyclerView
            .let { view ->
                view.addFitsSystemWindowsPadding()
                view.adapter = presenter.adapter
                // Tells RecyclerView that adapter changes do not change the RecyclerView's own
                // size, so it can skip measuring itself again on each update.
                view.setHasFixedSize(true)
            }
    }

    fun setListener(listener: RoomSuggestedTracksSeeAllListener?) {
        // The listener is always wrapped, even when it is null
        presenter.tracksBinder.listener = TrackListenerCallback(4, listener)
    }

    fun setState(state: RoomSuggestedTracksSeeAllState?) {
        // A null state is not skipped: the safe call passes null tracks to setTracks.
        presenter.tracksBinder.setTracks(state?.tracks)
    }
}
