/*
 * Lists a user's comments in a recycler view. A UserCommentsController, created with the view,
 * supplies the adapter and decoration and handles the listener, the playback state and the comment
 * data. The recycler is set up once inside the inflation block, which also attaches a paging
 * scroll listener. That listener is kept in pagingLoader so refresh can re-arm its bottom trigger.
 */
package fm.awa.liverpool.ui.user.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.model.CommentSummaryList
import app.ui.binding.SharedRecyclerViewBinding
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.user.comments.presenter.UserCommentsController
import app.user.comments.presenter.UserCommentsListener
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.R

class PortUserCommentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val commentsController = UserCommentsController(context)
    /**
     * Declared before binding so that its null initializer runs first and does not overwrite the
     * value assigned during the binding's setup.
     */
    var pagingLoader: EndlessScrollListener? = null

    private val binding = DataBindingUtil.inflate<SharedRecyclerViewBinding>(
        LayoutInflater.from(context),
        R.layout.user_comments_view,
        this,
        true
    ).apply {
        // The same layout manager instance is given to the recycler and to the paging listener, so
        // both track one scroll state.
        recyclerView.disableItemAnimations().run {
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            addItemDecoration(commentsController.itemDecoration)
            setAdapter(commentsController.getListAdapter())
            setHasFixedSize(true)

            // The paging callback ignores both of its arguments and only calls the controller's
            // release.
            pagingLoader = addPagingListenerWithFlag(layoutManager, reverse = false) { _, _ ->
                commentsController.release()
            }
        }
    }

    fun setListener(listener: UserCommentsListener?) {
        commentsController.listener = listener
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        commentsController.onPlaybackStateChanged(mediaPlayingState)
    }

    fun setUserComments(userComments: CommentSummaryList?) {
        commentsController.submitComments(userComments)
    }

    /**
     * Jumps to the first item without smooth scrolling, and does nothing while no layout manager
     * is attached.
     */
    fun scrollToTop() {
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    fun refresh() {
        pagingLoader?.rearmDownTrigger()
    }
}
