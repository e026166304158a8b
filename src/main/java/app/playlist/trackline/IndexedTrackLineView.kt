/*
 * Inflates a data-bound track row and pushes a TrackLineParam into it through a ViewData holder.
 * The init block creates the binding and attaches one ViewData instance, and every call to
 * setParam reuses that instance. In setParam, bind copies the param's values into observable
 * fields and live data. Then executePendingBindings applies them to the views immediately.
 * setListener hands the row's action listener to the binding.
 */
package app.playlist.trackline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.TrackRowBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class IndexedTrackLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TrackRowBinding
    interface TrackLineParam {
        val trackId: String
        val trackName: String?
        val artistName: String?
        val isDeleted: Boolean
        val indexLabel: String?
        val isDownloaded: Boolean
        val isExplicit: Boolean
        val isPlayingTrack: Boolean
        val imageRequest: EntityImageRequest?
        val showIndexLabel: Boolean
        val showMenu: Boolean
    }


    /**
     * One instance lives as long as the view and is overwritten on each bind, so bind sets all
     * eleven fields every time; otherwise a recycled row would keep the previous track's values.
     */
    data class ViewData(private val context: Context) {
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
        val imageAlpha = ObservableFloat(1.0f)
        val trackName = DistinctStringLiveData()
        val trackNameColor = ObservableInt()

        val trackId = DistinctStringLiveData()
        val bottomInfoColor = ObservableInt()

        val showPublicIcon = ObservableBoolean()
        val isExplicit = ObservableBoolean()
        val subtitle = DistinctStringLiveData()
        val showMenuButton = ObservableBoolean()
        val showOfflineIcon = ObservableBoolean()

        fun bind(param: TrackLineParam) {
            imageRequests.set(param.imageRequest)
            // The playing track dims its artwork to 0.2 alpha, and every other track shows it
            // fully opaque.
            imageAlpha.set(if (param.isPlayingTrack) {
                0.2f
            } else {
                1.0f
            })

            trackName.set(param.trackName)
            // Playing takes precedence over deleted, so a track that is both gets the dimmed white
            // rather than orange; the values stored are color resource ids, not resolved colors.
            trackNameColor.set(
                    if (param.isPlayingTrack) {
                        fm.awa.common.R.color.white_opa20
                    } else if (param.isDeleted) {
                        fm.awa.common.R.color.orange
                    } else {
                        fm.awa.common.R.color.white
                    }
            )

            trackId.set(param.artistName)
            // Only the playing state dims the bottom line; a deleted track keeps the normal gray
            // here.
            bottomInfoColor.set(if (param.isPlayingTrack) {
                fm.awa.common.R.color.gray_aaa_opa20
            } else {
                fm.awa.common.R.color.gray_aaa
            })

            showPublicIcon.set(param.isDownloaded)
            isExplicit.set(param.isExplicit)
            subtitle.set(param.indexLabel)
            showMenuButton.set(param.showIndexLabel)
            showOfflineIcon.set(param.showMenu)
        }
    }

    interface TrackLineListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    init {
        // Passing true attaches the inflated layout as this FrameLayout's child.
        this.binding = DataBindingUtil.inflate<TrackRowBinding>(LayoutInflater.from(context), R.layout.indexed_track_line_view, this, true)
        this.binding.sortIndexData = ViewData(context)
    }

    fun setListener(listener: TrackLineListener) {
        this.binding.setSortIndexListener(listener)
    }

    fun setParam(param: TrackLineParam) {
        // The generated binding property is nullable, hence the safe call, although init assigns
        // it before any caller can reach this.
        this.binding.sortIndexData?.bind(param)
        // Forces the pending changes onto the views before returning, instead of waiting for the
        // next frame.
        this.binding.executePendingBindings()
    }
}
