/*
 * Lays out the comment detail screen: a reply list driven by CommentRepliesController, a mini
 * header that slides in once the list is scrolled far enough, and a comment input lead view.
 * Callers push data through the setters, which forward comments, replies and the current user to
 * the controller and rebuild the header and lead params. Scroll offsets reported by the list drive
 * showHeader and hideHeader. These share an AtomicBoolean flag and one cancellable animator, so
 * only one slide runs at a time.
 */
package fm.awa.liverpool.ui.comment.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.comment.model.CommentEntity
import app.comment.model.CommentRepliesEntity
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserRecord
import app.ui.binding.CommentInputBinding5
import app.comment.detail.CommentInputListener
import app.comment.detail.CommentRepliesController
import app.comment.reply.extractCommentText
import app.comment.reply.formatCreatedAt
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithActions
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.ranking.userlist.UserNames
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentInputLeadView
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager
import java.util.concurrent.atomic.AtomicBoolean

class PortCommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CommentInputBinding5 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_detail_view, this, true)
    private val detailAdapter = CommentRepliesController(context)
    private val headerScrollThreshold = context.dpToPx(140).toInt()
    /**
     * Starts true because the header begins unshifted on screen, so the first hideHeader call
     * animates and a first showHeader call does nothing.
     */
    private val headerShown = AtomicBoolean(true)
    private val entityImageRequestConfig = ArtworkConfig(context)
    /**
     * One mutable param object shared by setComment and setMe. Each changes its own field and then
     * pushes the whole object to the lead view again, so the view gets both the latest image and
     * the latest target.
     */
    private val leadState = CommentInputLeadState()
    private var scrollHelper: EndlessScrollListener? = null

    init {
        binding.recyclerView.disableItemAnimations().apply {
            val manager = ScrollToStartLayoutManager(context)
            this.layoutManager = manager
            // The adapter is the controller's presenterGroup, so list contents change through the
            // controller setters below, not on the RecyclerView directly.
            this.adapter = detailAdapter.presenterGroup
            setHasFixedSize(true)
            scrollHelper = addPagingListenerWithActions(manager, false, negativeAction = { _, _ ->
                detailAdapter.dismiss()
            }, positiveAction = { _, _ ->
                detailAdapter.refresh()
            })
            // Every reported vertical offset goes to onScrollY, which decides whether the header
            // is shown.
            setOnScrollPositionListener(::onScrollY)
        }
    }

    /**
     * Kept so a new slide can cancel one still running. Both directions start from the view's
     * current translationY, so a reversed slide continues from where the other one stopped.
     */
    private var currentAnimator: Animator? = null

    fun hideHeader() {
        // Only the shown-to-hidden transition animates; repeated calls while already hidden or
        // hiding return at once.
        if (headerShown.compareAndSet(true, false)) {
            currentAnimator?.cancel()
            // Slides the header up by its own height over 200 ms, moving it fully above its
            // resting place.
            currentAnimator = ObjectAnimator.ofFloat(binding.headerMiniView, View.TRANSLATION_Y, binding.headerMiniView.translationY, -binding.headerMiniView.height.toFloat()).apply {
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        binding.headerMiniView.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                start()
            }
        }
    }

    fun showHeader() {
        if (headerShown.compareAndSet(false, true)) {
            currentAnimator?.cancel()
            // This is set after cancel() because cancelling a running hide animation still fires
            // its onAnimationEnd. That callback would otherwise leave the header INVISIBLE.
            binding.headerMiniView.visibility = View.VISIBLE
            currentAnimator = ObjectAnimator.ofFloat(binding.headerMiniView, View.TRANSLATION_Y, binding.headerMiniView.translationY, 0f).apply {
                duration = 200
                start()
            }
        }
    }

    fun pauseScroll() {
        scrollHelper?.rearmDownTrigger()
    }

    fun resumeScroll() {
        scrollHelper?.rearmUpTrigger()
    }

    private fun onScrollY(scrollY: Int) {
        // The threshold is 140dp converted to pixels. Any offset past it shows the header; an
        // offset at or below it, including 0 at the top, hides it.
        if (scrollY > headerScrollThreshold) {
            showHeader()
        } else {
            hideHeader()
        }
    }

    fun scrollToPosition(position: Int) {
        // The scroll runs 200 ms later through postDelayed, and the requested position is offset
        // by detailAdapter.viewType before it reaches the list.
        postDelayed({
            binding.recyclerView.scrollToPosition(detailAdapter.viewType + position)
        }, 200)
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    fun scrollToBottom() {
        // The last row of whatever the list holds; nothing happens on an empty list.
        val lastPosition = (binding.recyclerView.adapter?.itemCount ?: 0) - 1
        if (lastPosition >= 0) binding.recyclerView.scrollToPosition(lastPosition)
    }

    fun updateBottomPadding(miniPlayerState: MiniPlayerState?, isMenuAndMiniPlayerHidden: Boolean) {
        // The branch order matters. When isMenuAndMiniPlayerHidden is true the result is 0 even if
        // the mini player is visible. A null state counts as not visible and takes the plain bar
        // height.
        val bottomPadding = when {
            isMenuAndMiniPlayerHidden -> 0
            miniPlayerState?.isVisible.orFalse() -> resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
            else -> resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        }
        binding.setUnreadCount(bottomPadding)
    }

    fun setComment(comment: CommentEntity?) {
        detailAdapter.setComment(comment)
        // A null comment yields a null param, which clears the header fields.
        binding.headerMiniView.setParam(MiniHeaderParam.create(comment, context, entityImageRequestConfig))

        // A comment without a target stores null here, replacing any previous target.
        leadState.setTarget(comment?.target?.commentTarget)
        binding.leadView.setParam(leadState)
    }

    fun setCommentReplies(commentReplies: CommentRepliesEntity?) {
        detailAdapter.setReplyTarget(commentReplies)
    }

    fun setHighlightedReplyId(replyId: String?) {
        detailAdapter.setUserTarget(replyId)
    }

    fun setListener(listener: CommentInputListener?) {
        binding.setCommentItem(listener)
        detailAdapter.setView(listener)

        // A tap on the mini header jumps the list back to its first row.
        binding.headerMiniView.setListener(object : CommentDetailHeaderMiniView.ClickHandler {
            override val clickListener = View.OnClickListener {
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    fun setMe(me: UserRecord?) {
        detailAdapter.setUserInfo(me)
        // A null user clears the lead image rather than keeping the previous one.
        leadState.setUserImage(me, entityImageRequestConfig)
        binding.leadView.setParam(leadState)
    }

    fun setShouldHighlightReply(shouldHighlight: Boolean) {
        detailAdapter.setLoading(shouldHighlight)
    }

    private data class MiniHeaderParam(
        override val userImage: EntityImageRequest?,
        override val userName: String,
        override val postedAt: String,
        override val body: CharSequence,
        override val isDeleted: Boolean
    ) : CommentDetailHeaderMiniView.MiniHeaderParam {
        companion object MiniHeaderParamFactory {
            fun create(
                comment: CommentEntity?,
                context: Context,
                entityImageRequestConfig: ArtworkConfig
            ): CommentDetailHeaderMiniView.MiniHeaderParam? {
                // Returns null for a null comment. A comment with no user gets a null image but
                // still gets a userName from UserNames.
                return comment?.let { c ->
                    MiniHeaderParam(
                        userImage = c.user?.let {
                            EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
                        },
                        userName = UserNames.getDetailUserName(c.user, context),
                        postedAt = c.formatCreatedAt(context),
                        body = c.extractCommentText(),
                        isDeleted = c.isDeleted
                    )
                }
            }
        }
    }

    /**
     * Exposes its two values read-only to CommentInputLeadView. They change only through the
     * setters, after which the owner must pass the object to setParam again for the view to see
     * them.
     */
    private class CommentInputLeadState : CommentInputLeadView.CommentInputParam {
        private var entityImage: EntityImageRequest? = null
        private var commentTarget: CommentTarget? = null

        override val imageRequest: EntityImageRequest?
            get() = entityImage
        override val target: CommentTarget?
            get() = commentTarget

        fun setUserImage(userRecord: UserRecord?, entityImageRequestConfig: ArtworkConfig) {
            entityImage = userRecord?.let {
                EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
            }
        }

        fun setTarget(newTarget: CommentTarget?) {
            this.commentTarget = newTarget
        }
    }
}
