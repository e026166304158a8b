/*
 * Renders a sticky bar for the currently playing queue item by writing into observable fields of a
 * view data object held by its binding. setQuaraTia loads the track details, and
 * setCurrentPosition updates progress and the remaining-time label from the stored duration.
 * setBackgroundAlpha sets the transparency. Each setter ends with executePendingBindings so the
 * layout reflects the change at once.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.RoomQueueManagementNowPlayingStickyBarViewBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import app.room.model.QuaraTia
import roomqueuemanagement.QuaraTiaManagementNowPlayingViewData
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class QuaraTiaManagementNowPlayingStickyBarView(
    context : Context,
    attrs : AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: RoomQueueManagementNowPlayingStickyBarViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated straight into this FrameLayout, and the view data is created here
        // so the setters below find it non-null.
        binding = RoomQueueManagementNowPlayingStickyBarViewBinding.inflate(layoutInflater, this@QuaraTiaManagementNowPlayingStickyBarView, true)
        binding.viewData = QuaraTiaManagementNowPlayingViewData(context)
    }

    /**
     * A null item, or one without a track, clears the image and title, sets explicit to false,
     * hides the track and sets the duration to 0.
     */
    fun setQuaraTia(quaraTia: QuaraTia?) {
        with(binding.viewData) {

            this?.let {
                val track = quaraTia?.mediaTrack
                val entityImageRequest = track?.imageRequest
                it.imageRequest.set(entityImageRequest)
                val isExplicit = track?.isExplicit.orFalse()
                it.isExplicit.set(isExplicit)
                val trackTitle = track?.trackTitle
                it.trackTitle.set(trackTitle)
                val enablePlaying = track != null
                it.isTrackVisible.set(enablePlaying)
                // The duration is narrowed to Int and later serves as the base for the
                // remaining-time sum, so this must run before setCurrentPosition for the label to
                // be right.
                val duration = track?.duration?.toInt() ?: 0
                it.duration.set(duration)
            }
        }


        binding.executePendingBindings()
    }

    fun setCurrentPosition(currentPosition: Long) {

        with(binding.viewData) {

            this?.let {
                val updatePosition = currentPosition.toInt()
                it.currentPosition.set(updatePosition)

                // Remaining time is the track duration minus the current position, shown as minutes and seconds.
                val timeRemaining = (it.duration.get() - currentPosition).toDuration(DurationUnit.MILLISECONDS)
                // For example, a 200000 ms duration at position 65000 leaves 135000 ms, which is
                // passed to the string as 2 minutes and 15 seconds.
                val estimatedRemainingTime = timeRemaining.toComponents { minutes, seconds, _ ->
                    it.context.getString(R.string.common_estimated_remaining_time, minutes, seconds)
                }
                it.remainingTime.set(estimatedRemainingTime)
            }

        }

        binding.executePendingBindings()
    }

    fun setBackgroundAlpha(backgroundAlpha: Float){
        with(binding.viewData) {
            this?.let {
                it.backgroundAlpha.set(backgroundAlpha)
            }
        }
        binding.executePendingBindings()
    }
}
