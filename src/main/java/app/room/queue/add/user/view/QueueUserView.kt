/*
 * Custom FrameLayout that inflates a track-line binding once and attaches a ViewData holder as its
 * track handler. setParam copies a UserViewParam into ViewData's observable fields and LiveData.
 * setListener hands the click listeners to the binding as its track data. Both calls execute
 * pending bindings right away, so the view shows the new values in the same frame instead of
 * waiting for the next one. The isEnabled flag chooses between full and faded alpha and colours.
 */
package app.room.queue.add.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.QuaraTiaAddTrackLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import kotlin.jvm.JvmOverloads

class QueueUserView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as a child of this FrameLayout. One
     * ViewData is created per view and reused on every setParam call.
     */
    val binding: QuaraTiaAddTrackLineBinding = QuaraTiaAddTrackLineBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.setTrackHandler(ViewData(context))
    }

    fun setListener(listener: QueueUserListener?) {
        binding.setTrackData(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: UserViewParam) {
        // trackHandler is the ViewData set at construction. If it is null, the call is skipped and
        // only the pending bindings run.
        binding.trackHandler?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * Keeps the Context so that a listen count can be formatted as plural text when binding.
     */
    class ViewData(private val context: Context) {

        val title = DistinctStringLiveData()
        val live = ObservableBoolean()
        val blocked = ObservableBoolean()
        val alpha = ObservableFloat()

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val name = DistinctStringLiveData()
        val textColor = ObservableInt()
        val selected = ObservableBoolean()
        val pinned = ObservableBoolean()

        val subtitle = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val enabled = ObservableBoolean()

        /**
         * Each call overwrites every field, so a recycled view carries nothing over from its
         * previous parameter.
         */
        fun bind(param: UserViewParam) {
            title.set(param.title)
            live.set(param.isLive)
            blocked.set(param.isBlocked)
            imageRequest.set(param.imageRequest)
            name.set(param.name)
            selected.set(param.isSelected)
            pinned.set(param.isPinned)
            // A null subtitle sets null. A listen count of 5 is passed both as the plural quantity
            // and as the format argument.
            subtitle.set(param.subtitle?.let {
                when (it) {
                    is UserViewParam.Subtitle.ArtistNameSubtitle -> it.artistName
                    is UserViewParam.Subtitle.ListenCountSubtitle -> PluralText.listensCount.formatQuantity(context, it.listenCount, it.listenCount)
                }.confirmEnumerated()
            })

            // Disabled lines are drawn faded
            if (param.isEnabled) {
                alpha.set(1.0f)
                // The colour fields hold resource ids, not resolved colour values, so the layout
                // must resolve them.
                textColor.set(R.color.white)
                subtitleColor.set(R.color.gray_aaa)
                enabled.set(true)
            } else {
                alpha.set(0.2f)
                textColor.set(R.color.white_opa20)
                subtitleColor.set(R.color.gray_aaa_opa20)
                enabled.set(false)
            }
        }
    }

    /**
     * Set on the binding as its track data by setListener. It supplies the play and add click
     * listeners.
     */
    interface QueueUserListener {
        val playListener: View.OnClickListener
        val addListener: View.OnClickListener
    }

    /**
     * Input for ViewData.bind. Every property maps to one field there, except isEnabled, which
     * picks the alpha and colours.
     */
    interface UserViewParam {

        val title: String?
        val isLive: Boolean
        val isBlocked: Boolean

        val imageRequest: EntityImageRequest?
        val name: String?
        val isSelected: Boolean
        val isPinned: Boolean

        val subtitle: Subtitle?
        val isEnabled: Boolean

        /**
         * Because the class is sealed, the when in bind can cover both subtitle kinds without an
         * else branch.
         */
        sealed class Subtitle {
            data class ListenCountSubtitle(val listenCount: Long) : Subtitle()
            data class ArtistNameSubtitle(val artistName: String?) : Subtitle()
        }
    }
}
