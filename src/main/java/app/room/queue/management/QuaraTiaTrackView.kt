/*
 * Shows one queued or playing track through a NowPlayingBinding layout whose state is a ViewData
 * built once at inflation. Callers push a TrackParam through setParam and a millisecond countdown
 * through setRemainTime. Each call writes into ViewData's observable fields and then runs
 * executePendingBindings, so the views update at once instead of on the next frame.
 */
package app.room.queue.management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.NowPlayingBinding
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

class QuaraTiaTrackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface TrackParam {
        val trackImage: EntityImageRequest?
        val trackName: String?
        val artistName: String?
        val isOwnerRequest: Boolean
        val isFirstRequest: Boolean
        val isOfficial: Boolean
        val userImage: EntityImageRequest?
        val userName: String?
    }

    private val binding = NowPlayingBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setState(ViewData(context))
    }

    /**
     * The safe call does nothing if state is null. State is set during inflation, so it is
     * normally present.
     */
    fun setParam(param: TrackParam) {
        binding.state?.bindParam(param)
        binding.executePendingBindings()
    }

    fun setRemainTime(remainTime: Long) {
        binding.state?.updateRemainTime(remainTime)
        binding.executePendingBindings()
    }

    /**
     * Holds the observable fields that the layout binds to and turns a TrackParam into display
     * strings using the supplied context.
     */
    class ViewData(private val context: Context) {
        val artworkImage = DistinctMutableLiveData<EntityImageRequest>()
        val title = DistinctStringLiveData()
        val artistText = DistinctStringLiveData()
        val userImage = DistinctMutableLiveData<EntityImageRequest>()

        val showLive = ObservableBoolean()
        val showRequester = ObservableBoolean()
        val showFirstRequester = ObservableBoolean()
        val userPrefix = DistinctStringLiveData()
        val userName = DistinctStringLiveData()
        val userSuffix = DistinctStringLiveData()
        val remainTime = DistinctStringLiveData()

        fun bindParam(param: TrackParam) {
            artworkImage.set(param.trackImage)
            title.set(param.trackName)
            // artistText is set to null when artistName is null, because let is skipped in that
            // case.
            artistText.set(param.artistName?.let {
                context.getString(R.string.room_queue_management_track_artist_name, it)
            })

            // Official tracks get no prefix or suffix around the user name. Other tracks use the
            // first-request strings when isFirstRequest is true and the plain request strings
            // otherwise. userName is set in every case.
            if (param.isOfficial) {
                userPrefix.set(null)
                userSuffix.set(null)
            } else {
                if (param.isFirstRequest) {
                    userPrefix.set(context.getString(R.string.room_queue_management_track_first_request_user_name_prefix))
                    userSuffix.set(context.getString(R.string.room_queue_management_track_first_request_user_name_suffix))
                } else {
                    userPrefix.set(context.getString(R.string.room_queue_management_track_request_user_name_prefix))
                    userSuffix.set(context.getString(R.string.room_queue_management_track_request_user_name_suffix))
                }
            }

            userImage.set(param.userImage)
            showLive.set(param.isOfficial)
            // Each flag is forced false for official tracks. showRequester follows isFirstRequest,
            // and showFirstRequester follows isOwnerRequest.
            showRequester.set(param.isFirstRequest && !param.isOfficial)
            showFirstRequester.set(param.isOwnerRequest && !param.isOfficial)

            userName.set(param.userName)
        }

        /**
         * Minutes are whole minutes and are not wrapped at an hour, while seconds are the
         * remainder modulo 60. For example, 125000 ms gives 2 and 5, and 3725000 ms gives 62 and
         * 5.
         */
        fun updateRemainTime(remainTime: Long) {
            val remain = remainTime.milliseconds
            val minute = remain.toInt(DurationUnit.MINUTES)
            val second = (remain.inWholeSeconds % 60).toInt()
            this.remainTime.set(context.getString(
                R.string.room_queue_management_now_playing_remain_time, minute, second
            ))
        }
    }
}
