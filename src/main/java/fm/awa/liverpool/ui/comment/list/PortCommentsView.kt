/*
 * Hosts a scrolling comment list with a collapsible summary header and a comment input lead, and
 * passes incoming data on to a CommentScreenPresenter that supplies the list adapter. Setters hand
 * targets, summaries, comments and the current user to the presenter, and also to the header view
 * or the input lead. Scroll callbacks from the RecyclerView compare the offset with a threshold
 * and slide the header in or out. One shared flag and one stored animator keep the two header
 * animations from overlapping. HeaderParam turns a target summary into header data, and LeadParam
 * holds the mutable state the input lead reads.
 */
package fm.awa.liverpool.ui.comment.list

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.ArtworkConfig
import app.comment.detail2.CommentHeaderData
import app.comment.detail2.CommentScreenCallback
import app.comment.detail2.CommentScreenPresenter
import app.comment.model.CommentWithTopReplies
import app.ranking.userlist.UserNames
import app.ui.binding.CommentInputHeaderBinding
import app.ui.paging.EndlessScrollListener
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.ui.util.addPagingListenerWithFlag
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentInputLeadView
import java.util.concurrent.atomic.AtomicBoolean

class PortCommentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutManager = LinearLayoutManager(context)
    private val presenter = CommentScreenPresenter(context)
    private val imageRequestConfig = ArtworkConfig(context)
    /**
     * The 140 dp threshold is converted to pixels once; at density 3.0 it is 420 px.
     */
    private val _scrollThreshold = context.dpToPx(140).toInt()
    /**
     * Gates the header animations: hideHeader runs only while it is true and sets it false, and
     * showHeader runs only while it is false and sets it true. Because it starts true, the first
     * hide request animates.
     */
    private val _headerHidden = AtomicBoolean(true)
    /**
     * The header animation last started, kept so the next transition can cancel it before starting
     * its own.
     */
    private var _currentAnimator: Animator? = null
    /**
     * One instance is mutated by setMe and setCommentTarget and then passed to inputLead again, so
     * each call keeps the value set by the other.
     */
    private val leadParam = LeadParam()
    private val binding: CommentInputHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comments_view, this, true)
    private var _scrollController: EndlessScrollListener? = null

    init {
        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = presenter.adapter
        recyclerView.setHasFixedSize(true)

        // When this paging listener fires it calls presenter.onBack. It is stored so
        // releaseScrollController can reach it later.
        _scrollController = recyclerView.addPagingListenerWithFlag(layoutManager, false) { _, _ ->
            presenter.onBack()
        }

        recyclerView.setOnScrollPositionListener(::onScrollY)
    }

    fun releaseScrollController() {
        // Does nothing if init produced no listener.
        _scrollController?.rearmDownTrigger()
    }

    private fun onScrollY(scrollY: Int) {
        // With a 420 px threshold, scrollY 500 shows the header and 300 hides it. Repeated calls
        // on the same side return early because of the flag.
        if (scrollY > _scrollThreshold) {
            showHeader()
        } else {
            hideHeader()
        }
    }

    fun scrollToTop() {
        // Below position 30 the list smooth-scrolls to the top. Farther down it jumps straight
        // there, then requests the hide 500 ms later itself instead of waiting for scroll
        // callbacks.
        if (layoutManager.findFirstVisibleItemPosition() < 30) {
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            binding.recyclerView.scrollToPosition(0)
            postDelayed({ hideHeader() }, 500)
        }
    }

    fun setListener(listener: CommentScreenCallback?) {
        // The same listener goes to the binding model and the presenter. Tapping the header mini
        // view smooth-scrolls the list to the top.
        binding.setModel(listener)
        presenter.setListener(listener)
        binding.headerView.setListener(
            object : CommentsHeaderMiniView.ClickListenerHolder {
                override val clickListener: OnClickListener = OnClickListener {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        )
    }

    fun setMe(me: UserRecord?) {
        presenter.setPlaylist(me)
        // Passing null clears the lead's image request.
        leadParam.setUser(me, imageRequestConfig)
        binding.inputLead.setParam(leadParam)
    }

    fun setCommentTarget(commentTarget: CommentTarget?) {
        presenter.setTarget(commentTarget)
        leadParam.setTarget(commentTarget)
        binding.inputLead.setParam(leadParam)
    }

    fun setCommentTargetSummary(commentTargetSummary: CommentTargetSummary?) {
        presenter.setSummary(commentTargetSummary)
        binding.headerView.setParam(
            HeaderParam.createParam(context, commentTargetSummary)
        )
    }

    fun setComments(comments: CommentWithTopReplies?) {
        presenter.setComments(comments)
    }

    fun setShouldHighlightComment(shouldHighlight: Boolean) {
        presenter.setInputEnabled(shouldHighlight)
    }

    fun setHighlightedCommentId(commentId: String?) {
        presenter.setFocusId(commentId)
    }

    fun updateBottomPadding(miniPlayerState: MiniPlayerState?, isMenuAndMiniPlayerHidden: Boolean) {
        // Chooses the bottom inset: 0 when the menu and mini player are hidden, the expanded bar
        // height when the mini player is visible, and the plain bar height otherwise. A null state
        // counts as not visible.
        binding.setIndex(if (isMenuAndMiniPlayerHidden) {
            0
        } else if (miniPlayerState?.isVisible.orFalse()) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    private fun hideHeader() {
        if (_headerHidden.compareAndSet(true, false)) {
            _currentAnimator?.cancel()
            val headerView = binding.headerView
            // Starts from the current translationY, so an interrupted show continues from where it
            // stopped. It ends one header height above its resting spot.
            val animator = ObjectAnimator.ofFloat(
                headerView,
                TRANSLATION_Y,
                headerView.translationY,
                -binding.headerView.height.toFloat()
            )
            animator.duration = 200
            animator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // On Android, cancel also triggers onAnimationEnd, so this line runs even
                        // when a show interrupts the hide.
                        binding.headerView.visibility = INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                }
            )
            animator.start()
            _currentAnimator = animator
        }
    }

    private fun showHeader() {
        if (_headerHidden.compareAndSet(false, true)) {
            _currentAnimator?.cancel()
            // Set after the cancel above, so the cancelled hide's end callback cannot leave the
            // header invisible.
            binding.headerView.visibility = VISIBLE
            val headerView = binding.headerView
            val animator = ObjectAnimator.ofFloat(
                headerView,
                TRANSLATION_Y,
                headerView.translationY,
                0f
            )
            animator.duration = 200
            animator.start()
            _currentAnimator = animator
        }
    }

    /**
     * Header data for any target kind. Each factory branch fills exactly one of the four image
     * requests and leaves the rest null.
     */
    data class HeaderParam(
        override val title: String?,
        override val subTitle: String?,
        override val description: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist? = null,
        override val artistImageRequest: EntityImageRequest? = null,
        override val albumImageRequest: EntityImageRequest? = null,
        override val trackImageRequest: EntityImageRequest? = null,
        override val isExplicit: Boolean
    ) : CommentHeaderData {

        companion object Factory {
            /**
             * A null summary yields null, so the header receives no data. Otherwise the when
             * matches each summary subtype by type.
             */
            fun createParam(context: Context, summary: CommentTargetSummary?): CommentHeaderData? =
                summary?.let {
                    when (summary) {
                        is CommentTargetSummary.ForPlaylist -> HeaderParam(
                            title = summary.title,
                            subTitle = summary.lanmerixName ?: UserNames.getNoNameText(context),
                            description = summary.description?.removeLineFeedThenTrim(),
                            playlistImageRequest = summary.imageRequest,
                            isExplicit = false
                        )

                        is CommentTargetSummary.ForArtist -> HeaderParam(
                            title = summary.artistName,
                            subTitle = null,
                            description = summary.linerNotes?.removeLineFeedThenTrim(),
                            artistImageRequest = summary.imageRequest,
                            isExplicit = false
                        )

                        is CommentTargetSummary.ForAlbum -> HeaderParam(
                            title = summary.albumName,
                            subTitle = summary.artistName,
                            description = summary.description?.removeLineFeedThenTrim(),
                            albumImageRequest = summary.imageRequest,
                            isExplicit = summary.isExplicit
                        )

                        is CommentTargetSummary.ForTrack -> HeaderParam(
                            title = summary.trackName,
                            subTitle = summary.artistName,
                            description = summary.description?.removeLineFeedThenTrim(),
                            trackImageRequest = summary.imageRequest,
                            isExplicit = summary.isExplicit
                        )
                    }
                }
        }
    }

    /**
     * Mutable parameter object read by the input lead. Its target and image are set separately
     * through the two setters.
     */
    class LeadParam : CommentInputLeadView.CommentInputParam {
        private var commentTarget: CommentTarget? = null
        override var imageRequest: EntityImageRequest? = null

        override val target: CommentTarget?
            get() = commentTarget

        fun setTarget(commentTarget: CommentTarget?) {
            this.commentTarget = commentTarget
        }

        fun setUser(user: UserRecord?, entityImageRequestConfig: ArtworkConfig) {
            // A null user gives a null request. Otherwise it builds a thumbnail-size request for
            // that user with the shared artwork config.
            imageRequest = user?.run {
                EntityImageRequest.from(
                    user,
                    ImageSize.Type.THUMBNAIL,
                    entityImageRequestConfig
                )
            }
        }
    }
}
