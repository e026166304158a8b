/*
 * Shows a room owner's row: avatar, name, official mark, published playlist count and favorite
 * icon. A binder-fed OwnerLineData is copied into a ViewData of observable fields held by the
 * inflated binding, while a listener provides the two click handlers and receives in-view state
 * changes. An in-view detector follows the view's window attachment and reports to that same
 * listener.
 */
package app.room.finished

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.RoomFinishedOwnerLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.inview.InViewDetector
import app.inview.inViewDetector

class OwnerLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated straight into this FrameLayout, and one ViewData is created per view
     * and reused on every later setParam call.
     */
    private val binding = RoomFinishedOwnerLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setOwnerState(ViewData(context))
    }

    interface OwnerLineClickListener : InViewDetector.Listener {
        val primaryClickListener: View.OnClickListener
        val secondaryClickListener: View.OnClickListener
    }

    interface OwnerLineData {
        val imageRequest: EntityImageRequest?
        val publishedPlaylistCount: Int
        val userName: String?
        val isOfficial: Boolean
        val isFavorite: Boolean
    }

    /**
     * Holds the observable fields the layout binds to, so new data is pushed into existing objects
     * instead of replacing the binding's state.
     */
    class ViewData(
        private val context: Context
    ) {
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest?>()
        val userNameText = DistinctStringLiveData()
        val officialState = ObservableBoolean()
        val playlistCountText = DistinctStringLiveData()
        val favoriteState = ObservableBoolean()
        val favoriteIconRes = ObservableInt()

        /**
         * A null data clears the row: the image request, name and count text become null and both
         * flags become false.
         */
        fun bind(data: OwnerLineData?) {
            imageRequestState.set(data?.imageRequest)
            userNameText.set(data?.userName)
            officialState.set(data?.isOfficial.orFalse())
            playlistCountText.set(data?.run {
                // The count is passed twice, once on its own and once as the format argument, for
                // example 3 and 3 for three playlists.
                PluralText.playlistsCount.format(context, publishedPlaylistCount, publishedPlaylistCount)
            })
            favoriteState.set(data?.isFavorite.orFalse())
            // The icon follows the same flag as favoriteState, so a favorite owner shows
            // ic_fav_24_on and every other case, null data included, shows ic_fav_24_off.
            favoriteIconRes.set(if (data?.isFavorite.orFalse()) R.drawable.ic_fav_24_on else R.drawable.ic_fav_24_off)
        }
    }

    private val loggable by inViewDetector()

    /**
     * The detector is attached after the superclass and detached before it, so it only runs while
     * the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * One listener serves both the detector and the binding's click handlers. Executing pending
     * bindings applies it at once instead of on the next frame.
     */
    fun setListener(listener: OwnerLineClickListener?) {
        loggable.setListener(listener)
        binding.setOwnerInfo(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: OwnerLineData?) {
        // If the binding has no owner state, the call does nothing and the row keeps its old
        // content.
        binding.getOwnerState()?.bind(param)
        binding.executePendingBindings()
    }
}
