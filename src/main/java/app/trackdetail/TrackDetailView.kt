/*
 * Contract between the track detail screen and its host: the view can be released and can expose
 * shared views for transitions, and one listener merges header, stat and comment callbacks with
 * screen actions.
 */
package app.trackdetail

import android.view.View
import app.comment.reply.CommentAdapter
import app.ui.transition.TransitionViewRef

interface TrackDetailView {
    fun release()
    fun getSharedViews(): List<View>?

    interface TrackDetailViewListener : TrackDetailHeaderBinder.Listener, TrackDetailStatBinder.TrackDetailStatListener, CommentAdapter.CommentActionListener {
        fun onClose()
        fun onShare()
        fun onPlayClick()
        fun scrollTo(position: Int, offset: Int)
        fun updateItems(newItems: List<TransitionViewRef>)
        fun openPage(url: String, position: Int)
        fun openUrl(url: String, position: Int)

        fun onRetry()
    }

}
