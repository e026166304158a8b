/*
 * Shows next-track details and remaining playback time through a data-bound ViewData model created
 * when the layout is inflated. Each public setter updates the model's observables and then runs
 * pending bindings so the layout changes at once. updateFromQuaraTia stores the current track's
 * duration, which setCurrentPositionValue uses to build the remaining-time text. Set the QuaraTia
 * first, or the remaining time is measured from a duration of 0.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.room.model.QuaraTia
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaNextPlayBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import kotlin.time.ExperimentalTime
import kotlin.time.Duration.Companion.milliseconds

class QuaraTiaManagementNextPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = QuaraTiaNextPlayBinding.inflate(
        LayoutInflater.from(context), this, true
    ).also { binding ->
        binding.model = ViewData(context)
    }

    fun setBackgroundAlpha(backgroundAlpha: Float) {
        binding.model?.setBackgroundAlphaValue(backgroundAlpha)
        binding.executePendingBindings()
    }

    fun setCurrentPosition(currentPosition: Long) {
        binding.model?.setCurrentPositionValue(currentPosition)
        binding.executePendingBindings()
    }

    fun setQuaraTia(quaraTia: QuaraTia?) {
        binding.model?.updateFromQuaraTia(quaraTia)
        binding.executePendingBindings()
    }

    /**
     * Holds the observable values the layout binds to. Next-track fields come from
     * updateFromQuaraTia, and the countdown comes from setCurrentPositionValue.
     */
    class ViewData(private val context: Context) {
        val hasTrack = ObservableBoolean()
        val backgroundAlpha = ObservableFloat()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val isExplicit = ObservableBoolean()
        val title = DistinctStringLiveData()

        val duration = ObservableInt()
        val currentPosition = ObservableInt()
        val untilNextPlayText = DistinctStringLiveData()

        fun setBackgroundAlphaValue(value: Float) {
            backgroundAlpha.set(value)
        }

        @OptIn(ExperimentalTime::class)
        fun setCurrentPositionValue(position: Long) {
            // Converting Long to Int truncates positions above about 24.8 days of milliseconds.
            currentPosition.set(position.toInt())

            // Remaining time is duration minus position in milliseconds. For example, 200000 −
            // 65000 = 135000 ms, which splits into minutes 2 and seconds 15. A position past the
            // duration gives negative components.
            val duration = (this.duration.get() - position).milliseconds
            duration.toComponents { minutes, seconds, _ ->
                untilNextPlayText.set(context.getString(R.string.room_queue_management_until_next_play, minutes, seconds))
            }
        }

        fun updateFromQuaraTia(quaraTia: QuaraTia?) {
            val nextPlayMediaTrack = quaraTia?.nextTrack

            imageRequest.set(nextPlayMediaTrack?.imageRequest)
            // False when there is no next track.
            isExplicit.set(nextPlayMediaTrack?.isExplicit.orFalse())
            title.set(nextPlayMediaTrack?.trackTitle)
            // True only when a next track exists.
            hasTrack.set(nextPlayMediaTrack != null)

            // The duration comes from the current track, not the next one, and is 0 when either
            // the QuaraTia or its current track is missing.
            this.duration.set(quaraTia?.currentMediaTrack?.duration?.toInt() ?: 0)
        }
    }
}
