/*
 * Turns a comment target and its loaded summary into a header Param and binds that Param to a
 * CommentsHeaderView. onBindPropertyChanged reads the two observed properties, picks one of four
 * summary kinds, fills only the matching image request and stores the result in param. bindView
 * then passes param and two click callbacks to the view. ITEM_CALLBACK compares Params by target
 * for identity and by full equality for content.
 */
package app.comment.detail2

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.ranking.userlist.UserNames
import app.recycler.binder.VisibleBinder
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class CommentsHeaderLargeViewDataBinder(private val context: Context) : VisibleBinder<CommentsHeaderView>() {

    /**
     * Receives the header's two action taps; a null listener makes the taps do nothing.
     */
    interface Listener {
        fun onFirstAction()
        fun onSecondAction()
    }

    /**
     * Header content for one comment target: each summary kind fills exactly one of the four image
     * requests and leaves the other three null.
     */
    data class Param(
        val commentTarget: CommentTarget,
        override val title: String?,
        override val subTitle: String?,
        override val description: String?,

        override val playlistImageRequest: EntityImageRequest.ForPlaylist? = null,

        override val artistImageRequest: EntityImageRequest? = null,

        override val albumImageRequest: EntityImageRequest? = null,

        override val trackImageRequest: EntityImageRequest? = null,

        override val isExplicit: Boolean
    ) : CommentHeaderData {
        companion object {
            val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Two Params count as the same item when they share a comment target, even if
                // their text or images differ.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.commentTarget == newItem.commentTarget
                // Data class equality covers every field, so a new title, description, image
                // request or flag counts as a content change.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    override fun getViewType(): Int = layoutId
    override fun createView(context: Context): CommentsHeaderView = CommentsHeaderView(context)
    override fun bindView(view: CommentsHeaderView) {
        view.setParam(param)
        // The lambdas read listener only when tapped, so a listener assigned after binding still
        // gets the taps.
        view.setClickListeners(
            { listener?.onFirstAction() },
            { listener?.onSecondAction() }
        )
    }

    private val layoutId = R.layout.comments_header_large_view

    /**
     * Both start as null; param is rebuilt from them in onBindPropertyChanged.
     */
    var commentTarget: CommentTarget? by observeValue(null)
    var commentTargetSummary: CommentTargetSummary? by observeValue(null)

    /**
     * Param stays null until both the target and its summary are set; a target without a summary
     * also gives null.
     */
    override fun onBindPropertyChanged() {
        val commentTarget = commentTarget
        val param = if (commentTarget == null) {
            null
        } else {
            // A playlist with no lanmerixName falls back to the no-name text from UserNames, an
            // artist gets no subtitle, and each description or liner note has its line feeds
            // removed and is trimmed; isExplicit is copied only for albums and tracks.
            when (val commentTargetSummary = commentTargetSummary) {
                is CommentTargetSummary.ForPlaylist -> Param(commentTarget = commentTarget
                    , title = commentTargetSummary.title
                    , subTitle = commentTargetSummary.lanmerixName ?: UserNames.getNoNameText(context)
                    , description = commentTargetSummary.description?.removeLineFeedThenTrim()
                    , playlistImageRequest = commentTargetSummary.imageRequest
                    , isExplicit = false
                )
                is CommentTargetSummary.ForArtist -> Param(commentTarget = commentTarget
                    , title = commentTargetSummary.artistName
                    , subTitle = null
                    , description = commentTargetSummary.linerNotes?.removeLineFeedThenTrim()
                    , artistImageRequest = commentTargetSummary.imageRequest
                    , isExplicit = false
                )
                is CommentTargetSummary.ForAlbum -> Param(commentTarget = commentTarget
                    , title = commentTargetSummary.albumName
                    , subTitle = commentTargetSummary.artistName
                    , description = commentTargetSummary.description?.removeLineFeedThenTrim()
                    , albumImageRequest = commentTargetSummary.imageRequest
                    , isExplicit = commentTargetSummary.isExplicit
                )
                is CommentTargetSummary.ForTrack -> Param(commentTarget = commentTarget
                    , title = commentTargetSummary.trackName
                    , subTitle = commentTargetSummary.artistName
                    , description = commentTargetSummary.description?.removeLineFeedThenTrim()
                    , trackImageRequest = commentTargetSummary.imageRequest
                    , isExplicit = commentTargetSummary.isExplicit
                )
                null -> null
            }
        }

        // The assignment goes through the diffProperty delegate built with ITEM_CALLBACK, so the
        // new Param is checked against the previous one by target and by content.
        this.param = param
    }

    var listener: Listener? = null

    var param: Param? by diffProperty(null, Param.ITEM_CALLBACK)

}
