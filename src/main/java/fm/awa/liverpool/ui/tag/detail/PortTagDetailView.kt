/*
 * Hosts a tag detail list and a floating button, with a RelatedTagsController supplying the list's
 * adapter and item decoration. Each public setter passes its data either to the controller or to
 * the data binding. setListener hands one listener to the binding, the controller and the button.
 * setMiniPlayerState resizes the bottom spacing.
 */
package fm.awa.liverpool.ui.tag.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.tag.model.Tag
import app.playlist.model.TagRelatedPlaylists
import app.ui.binding.SharedViewPoolFloatingButtonBinding
import app.player.binder.y1.h.RelatedTagsController
import app.player.binder.y1.h.TagDetailView
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.RoundFloatingButton

class PortTagDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding because properties initialize in declaration order, and the
     * binding's apply block reads itemSource and itemDecoration from this controller.
     */
    private val presenter = RelatedTagsController(context)
    private val binding: SharedViewPoolFloatingButtonBinding = DataBindingUtil.inflate<SharedViewPoolFloatingButtonBinding>(LayoutInflater.from(context), R.layout.tag_detail_view, this, true).apply {
        recyclerView.disableItemAnimations().apply {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            this.adapter = presenter.itemSource
            // Fixed size means adapter content changes do not trigger a relayout of the
            // RecyclerView itself.
            this.setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
            addPagingListener(layoutManager) { _, _ ->
                presenter.onDetach()
            }
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.updatePlayingState(mediaPlayingState)
    }

    fun setListener(listener: TagDetailView?) {
        // One listener object feeds three places, so passing null clears all of them. The button
        // gets a new wrapper on every call.
        binding.viewData = listener
        presenter.setCallback(listener)
        binding.floatingButton.setListener(FloatingButtonListener(listener))
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // A null state counts as not visible through orFalse, so it gets the normal bar height. A
        // visible mini player gets the expanded height.
        val height = if (state?.isVisible.orFalse()) {
            context.resources.getDimension(R.dimen.bottom_app_bar_height_expanded)
        } else {
            context.resources.getDimension(R.dimen.bottom_app_bar_height)
        }
        binding.bottomMargin = height
        // getDimension returns pixels as a Float, and toInt truncates it, so 56.75 becomes 56 for
        // minHeight while bottomMargin keeps 56.75.
        binding.minHeight = height.toInt()
    }

    fun setRelatedTags(tags: List<Tag>?) {
        presenter.setTags(tags)
    }

    fun setTag(tag: Tag?) {
        presenter.setSelectedTag(tag)
    }

    fun setTagRelatedPlaylists(param: TagRelatedPlaylists?) {
        presenter.setTrackId(param)
    }

    /**
     * A click on the button is passed on as a selected-tag click. With a null listener it is
     * ignored.
     */
    internal class FloatingButtonListener(private val listener: TagDetailView?) : RoundFloatingButton.FloatingButtonState {

        override fun onClick() {
            listener?.onSelectedTagClick()
        }
    }
}
