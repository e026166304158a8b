/*
 * Renders one row of the music-recognition history list. setParam passes a GalraTroParam to the
 * LineViewModel, which turns it into the image request, title, subtitle, timestamp and icon flags
 * that the inflated layout is bound to. The view model is created once in init and reused for
 * every bind, so each setParam overwrites the previous values. Clicks go to whichever
 * GalraTroHistoryListener was last passed to setListener.
 */
package app.music.recognition.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.AlbumThumbBinding
import fm.awa.common.extension.toFormattedDateYMDHM
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import kotlin.time.Duration
import fm.awa.common.R as CommonR

class GalraTroHistoryLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding: AlbumThumbBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.music_recognition_history_line_view, this, true)

    init {
        binding.item = LineViewModel(context)
    }

    fun setListener(listener: GalraTroHistoryListener?) {
        binding.setListener(listener)
    }

    fun setParam(param: GalraTroParam) {
        binding.item?.bind(param)
        // Forces the binding to apply now instead of on the next frame, so the new values are
        // already in the views when setParam returns.
        binding.executePendingBindings()
    }

    interface GalraTroParam {
        val storedAt: Duration
        val type: Type?
        val trackImageRequest: EntityImageRequest?

        sealed class Type {
            // Track rows show names and both flags. Fingerprint rows carry no track data and use
            // fixed strings.
            data class Track(val trackName: String, val artistName: String, val showOfflineIcon: Boolean, val isExplicit: Boolean) : Type()
            object Fingerprint: Type()
        }
    }

    interface GalraTroHistoryListener {
        fun onClick()
    }

    class LineViewModel(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val timestamp = DistinctStringLiveData()
        val offlineIconVisible = ObservableBoolean()
        val explicitVisible = ObservableBoolean()

        fun bind(param: GalraTroParam) {
            imageRequest.set(param.trackImageRequest)
            // A null type leaves the title, subtitle, timestamp and flags as they were; only the
            // image request is updated.
            when (val type = param.type) {
                is GalraTroParam.Type.Track -> {
                    title.set(type.trackName)
                    subtitle.set(type.artistName)
                    // Recognized tracks show both date and time, while saved fingerprints below
                    // show only the date.
                    timestamp.set(context.getString(CommonR.string.search_music_recognition_history_recognized_at, param.storedAt.toFormattedDateYMDHM()))
                    offlineIconVisible.set(type.showOfflineIcon)
                    explicitVisible.set(type.isExplicit)
                }
                is GalraTroParam.Type.Fingerprint -> {
                    title.set(context.getString(CommonR.string.search_music_recognition_history_fingerprint_item_title))
                    subtitle.set(context.getString(CommonR.string.search_music_recognition_history_fingerprint_item_subtitle))
                    timestamp.set(context.getString(CommonR.string.search_music_recognition_history_saved_at, param.storedAt.toFormattedDateYMD()))
                    // Both flags are cleared explicitly so that a row which last showed a track
                    // does not keep its icons.
                    offlineIconVisible.set(false)
                    explicitVisible.set(false)
                }
                null -> Unit
            }
        }
    }
}
