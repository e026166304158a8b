/*
 * A bottom panel that lists the selected room contents in a carousel, sums their tracks for the
 * add action, and slides itself off and back on screen as the surrounding content scrolls.
 * setSelectedContents hands the list to the adapter, updates the visible/alpha values through the
 * binding's EditRoomListener, and slides the panel in when the track total grows. The
 * CoordinatorLayout behavior calls hide on scroll down and show on scroll up. Both share
 * animationDisposable, so a new slide starts only once the previous one has finished.
 */
package fm.awa.liverpool.ui.room.queue.add.selected

import app.editroom.selected.EditRoomSelectedAdapter

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import fm.awa.common.extension.orTrue
import fm.awa.common.rx.subscribeWithoutError
import app.artwork.ArtworkConfig
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.liverpool.R
import app.ui.binding.EditRoomSelectedContentsBinding
import app.ui.pager.BinderAdapter
import fm.awa.liverpool.ui.common.behavior.VerticalScrollDetectBehavior
import app.ui.util.addAnimationEndAction
import app.ui.transition.Padding
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

class EditRoomSelectedContentsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoordinatorLayout.AttachedBehavior {

    /**
     * Holds the observable values the layout binds to; applyVisibility sets alpha to 1 when
     * visible and 0.2 otherwise, so an empty selection dims the panel.
     */
    class EditRoomListener {

        val visible: ObservableBoolean = ObservableBoolean()
        val alpha: ObservableFloat = ObservableFloat()

        fun applyVisibility(isVisible: Boolean) {
            visible.set(isVisible)
            alpha.set(if (isVisible) 1f else 0.2f)
        }
    }

    interface SelectedContentsListener : EditRoomSelectedAdapter.SelectionListener {
        fun onAddClicked(trackCount: Int)
    }

    /**
     * Connects the scroll direction reported by VerticalScrollDetectBehavior to this view:
     * scrolling down hides the panel, scrolling up shows it again.
     */
    class Behavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
        : VerticalScrollDetectBehavior<EditRoomSelectedContentsView>(context, attrs) {
        override fun onScrollDown(child: EditRoomSelectedContentsView) = child.hide()
        override fun onScrollUp(child: EditRoomSelectedContentsView) = child.show()
    }

    private val binder = EditRoomSelectedAdapter(ArtworkConfig(context))

    /**
     * The title click lambda reads listener and selectedContents only when it runs, so it can use
     * fields that are declared after binding.
     */
    private val binding = EditRoomSelectedContentsBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.setListener(EditRoomListener())
        it.carousel.setAdapter(BinderAdapter(binder))
        it.carousel.setPadding(Padding.fromResourceIds(context, rightId = R.dimen.padding_16, bottomId = R.dimen.padding_12))
        it.title.setOnClickListener { listener?.onAddClicked(selectedContents.trackSize()) }
    }

    /**
     * Kept together with binder.listener by setListener; the title click uses it for the add
     * callback.
     */
    private var listener: SelectedContentsListener? = null
    private var selectedContents: List<EditRoomSelectedContent>? = null
    /**
     * Tracks the current slide animation; hide and show check it before starting another one.
     */
    private var animationDisposable: Disposable? = null

    /**
     * Returns a new Behavior on every call, so the behavior keeps no state between calls.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> = Behavior(context)

    private fun hide() {
        // Only slide out when no animation is running and the view is not already moved down
        if (!(animationDisposable?.isDisposed.orTrue() && translationY <= 0f)) {
            return
        }

        // The Completable completes only when the animator ends, and the guard above relies on
        // this disposable reporting disposed after that.
        animationDisposable = Completable.create { emitter ->
            val height = height.toFloat()
            // The height is read when the animation starts; for example, a height of 120 px slides
            // the panel from 0 to 120 px down.
            ObjectAnimator.ofFloat(this, "translationY", 0f, height).apply {
                addAnimationEndAction { emitter.onComplete() }
                start()
            }
        }.subscribeWithoutError()
    }

    private fun show() {
        // Only slide in when no animation is running and the view is not already in place
        if (!(animationDisposable?.isDisposed.orTrue() && translationY != 0f)) {
            return
        }

        animationDisposable = Completable.create { emitter ->
            val height = height.toFloat()
            // Runs the reverse of hide, from the full height back to 0.
            ObjectAnimator.ofFloat(this, "translationY", height, 0f).apply {
                addAnimationEndAction { emitter.onComplete() }
                start()
            }
        }.subscribeWithoutError()
    }

    /**
     * Adds up mediaTracks across all contents; for example, contents with 3 and 2 tracks give 5,
     * and a null list gives 0.
     */
    private fun List<EditRoomSelectedContent>?.trackSize(): Int {
        var trackCount = 0
        this?.forEach { content ->
            trackCount += content.mediaTracks.size
        }
        return trackCount
    }

    /**
     * The same listener goes to this view for add clicks and to the adapter for selection events.
     */
    fun setListener(listener: SelectedContentsListener?) {
        this.listener = listener
        binder.listener = listener
    }

    fun setSelectedContents(selectedContents: List<EditRoomSelectedContent>?) {
        // Both totals are computed before the stored list is replaced, so the old count still
        // comes from the previous list.
        val newCount = selectedContents.trackSize()
        val oldCount = this.selectedContents.trackSize()
        // For example, an old total of 2 and a new total of 5 brings the panel back; removing
        // tracks or keeping the same total never moves it.
        val isCountIncrement = newCount > oldCount

        this.selectedContents = selectedContents
        binder.editRoomSelectedContents = selectedContents
        binding.listener?.applyVisibility(selectedContents.trackSize() > 0)
        // Applies the pending binding changes right away, so visibility and alpha are current
        // before the slide-in starts.
        binding.executePendingBindings()

        if (isCountIncrement) {
            show()
            // The scroll position passed is the total track count, not the number of contents.
            binding.carousel.scrollToPosition(selectedContents.trackSize())
        }
    }
}
