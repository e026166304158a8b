/*
 * Row view for one playlist track, inflated from the sortable line layout with data binding. A
 * single TrackLineState is set as the binding's previewState at construction. setParam copies a
 * TrackLineParam into its observables and flushes the bindings, and setListener installs the click
 * and drag listener as previewItem. Touches on secondImage start drags through that listener, and
 * swiping is off while the preview player shows.
 */
package app.edit.playlist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.recycler.binder.Swipeable
import app.ui.binding.PreviewPlayerLineBinding3
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.player.preview.PreviewPlayerLineView

class EditPlaylistTrackView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), Swipeable {

    private val binding: PreviewPlayerLineBinding3
    override val swipeAbleView: View
        get() = binding.rootLayout

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate<PreviewPlayerLineBinding3>(
            LayoutInflater.from(context),
            R.layout.edit_playlist_track_sortable_line_view,
            this,
            true
        ).apply {
            setPreviewState(TrackLineState())
            // With no listener set this returns false, so the touch is not consumed.
            secondImage.setOnTouchListener { _, event -> previewItem?.onDragStart(root, event) ?: false }
        }
    }

    /**
     * A null previewState or flag reads as false through orFalse, so swiping stays enabled.
     */
    override val isSwipeEnabled: Boolean get() = !binding.previewState?.previewPlayerVisible?.get().orFalse()

    fun setListener(listener: TrackLineListener) {
        binding.setPreviewItem(listener)
    }

    fun setParam(param: TrackLineParam) {
        binding.previewState?.bind(param)
        // Applies the changes now rather than on the next frame, so a recycled row does not
        // briefly show its previous track.
        binding.executePendingBindings()
    }

    interface TrackLineListener : PreviewPlayerLineView.Listener {
        fun onPlayClick()
        fun onRemoveClick()
        fun onDragStart(view: View, event: MotionEvent): Boolean
    }

    interface TrackLineParam : PreviewPlayerLineView.PlayerParam {
        val imageRequest: EntityImageRequest?
        val trackTitle: String
        val artistName: String?
        val isExplicit: Boolean
        val isOfflineIconVisible: Boolean
        val isPublicIconVisible: Boolean
        val publicIconAlpha: Float
        val showPreviewPlayer: Boolean
    }

    /**
     * Observable holder that the layout binds to; each view has one, and every setParam overwrites
     * it.
     */
    class TrackLineState {
        val imageRequest: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()
        val trackTitle: DistinctStringLiveData = DistinctStringLiveData()
        val iconColor: ObservableInt = ObservableInt()
        val artistName: DistinctStringLiveData = DistinctStringLiveData()
        val offlineIconVisible: ObservableBoolean = ObservableBoolean()
        val explicit: ObservableBoolean = ObservableBoolean()
        val publicIconAlpha: ObservableFloat = ObservableFloat()
        val publicIconVisible: ObservableBoolean = ObservableBoolean()
        val previewPlayerVisible: ObservableBoolean = ObservableBoolean()
        val params: ObservableField<TrackLineParam> = ObservableField()

        fun bind(param: TrackLineParam) {
            imageRequest.value = param.imageRequest
            this.trackTitle.value = param.trackTitle
            this.artistName.value = param.artistName
            // Rows with the preview player showing get an orange icon; all others get white.
            this.iconColor.set(resolveIconColor(param.showPreviewPlayer))
            this.offlineIconVisible.set(param.isOfflineIconVisible)
            this.explicit.set(param.isExplicit)
            this.publicIconAlpha.set(param.publicIconAlpha)
            this.publicIconVisible.set(param.isPublicIconVisible)
            this.previewPlayerVisible.set(param.showPreviewPlayer)
            // Also exposes the whole param, including duration, position and state, which have no
            // field of their own here.
            this.params.set(param)
        }

        @ColorRes
        fun resolveIconColor(showPreviewPlayer: Boolean): Int {
            return if (showPreviewPlayer) fm.awa.common.R.color.orange else fm.awa.common.R.color.white
        }
    }
}
