/*
 * Renders one row of the player queue as a swipeable card. setParam feeds a QueueParam into the
 * ViewState attached to the inflated binding, which turns it into an image, texts, colours, alpha
 * and icon flags, and then flushes the bindings at once. Touches on the icon image go through the
 * TouchHandler passed to setListeners. The ViewState visible flag also works as the swipe switch,
 * so the row that is playing cannot be swiped.
 */
package app.player.queue2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.recycler.binder.Swipeable
import app.ui.binding.PlaylistCardBinding
import androidx.databinding.DataBindingUtil
import fm.awa.common.extension.orTrue
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class PlayerQueueLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {
    companion object {

        /**
         * Forwards the touch to the handler stored in the binding, passing the card root; with no
         * handler set, the event is not consumed.
         */
        private fun dispatchTouch(binding: PlaylistCardBinding, view: View, event: MotionEvent): Boolean {
            return binding.cardViewData?.dispatchTouch(binding.root, event) ?: false
        }
    }

    interface QueueParam {
        val isEnabled: Boolean
        val trackTitle: String?
        val artistName: String?
        val imageRequest: EntityImageRequest?
        val isExplicit: Boolean
        val isPlayingTrack: Boolean
        val showOfflineIcon: Boolean
    }

    /**
     * Observable state that the row layout binds to; bind rewrites every field from a single
     * QueueParam.
     */
    class ViewState {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val alpha = ObservableFloat(1f)
        val titleText = DistinctStringLiveData()
        val titleColor = ObservableInt()
        val subtitleText = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val visible = ObservableBoolean(true)
        val primaryFlag = ObservableBoolean()
        val secondaryFlag = ObservableBoolean()

        fun bind(param: QueueParam) {
            imageRequest.set(param.imageRequest)

            // Disabled rows fade to 0.2 alpha rather than being hidden.
            alpha.set(if (param.isEnabled) 1f else 0.2f)

            titleText.set(param.artistName)
            titleColor.set(titleColorFor(param.isPlayingTrack, param.isEnabled))

            subtitleText.set(param.trackTitle)
            subtitleColor.set(iconColorFor(param.isEnabled))

            // Hidden for the playing track, which also turns swiping off for that row.
            visible.set(!param.isPlayingTrack)

            primaryFlag.set(param.showOfflineIcon)
            secondaryFlag.set(param.isExplicit)
        }

        /**
         * Disabled wins over active: isActive true with isEnabled false still gives white_opa20,
         * and only enabled rows get orange or white.
         */
        fun titleColorFor(isActive: Boolean, isEnabled: Boolean): Int {
            return if (!isEnabled) {
                fm.awa.common.R.color.white_opa20
            } else if (isActive) {
                fm.awa.common.R.color.orange
            } else {
                fm.awa.common.R.color.white
            }
        }

        fun iconColorFor(isEnabled: Boolean): Int {
            return if (isEnabled) {
                fm.awa.common.R.color.gray_aaa
            } else {
                fm.awa.common.R.color.gray_aaa_opa20
            }
        }
    }

    interface TouchHandler {
        fun dispatchTouch(view: View, event: MotionEvent): Boolean
    }

    @SuppressLint("ClickableViewAccessibility")
    private val binding =
        DataBindingUtil.inflate<PlaylistCardBinding>(LayoutInflater.from(context), R.layout.player_queue_line_view, this, true)
            .apply {
                this.cardImageViewData = ViewState()
                this.iconImage.setOnTouchListener { v, e -> dispatchTouch(this, v, e) }
            }

    /**
     * Swiping follows the visible flag, which bind clears for the playing track.
     */
    override val isSwipeEnabled: Boolean
        get() = binding.cardImageViewData?.visible?.get().orTrue()

    /**
     * The touch handler is kept in the binding, and the icon touch listener reads it on each
     * event, so it can be swapped after inflation.
     */
    fun setListeners(listener: OnClickListener?, touchHandler: TouchHandler?) {
        binding.setListener(listener)
        binding.cardViewData = touchHandler
    }

    fun setParam(param: QueueParam) {
        binding.cardImageViewData?.bind(param)
        // Applies the new values now instead of on the next frame, so a reused row never shows the
        // previous item's data.
        binding.executePendingBindings()
    }

    override val swipeAbleView: View
        get() = binding.container
}
