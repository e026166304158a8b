/*
 * Shows a chat-bubble badge that pops in and then fades out, with its content and colours set
 * through a data-binding view model. The view inflates RoomChatBubbleBinding into itself and
 * attaches a BadgeViewData, which setParam and setStyle update before forcing the binding to
 * refresh at once. playShowAnimation runs one combined AnimatorSet at a time, tracked in
 * currentAnimator, so a new call cancels the running one first. The end callback is invoked only
 * when a run finishes without being cancelled.
 */
package app.room.badge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.RoomChatBubbleBinding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlin.jvm.JvmOverloads

class AnimatedBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RoomChatBubbleBinding
    /**
     * Holds the set started by the latest playShowAnimation call; it is cleared when that set ends
     * or is cancelled, so it is non-null only while a run is in progress.
     */
    private var currentAnimator: Animator? = null

    init {
        binding = RoomChatBubbleBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The view model is created once here; setParam and setStyle reach it through
            // binding.viewModel, so they do nothing if it is ever replaced with null.
            viewModel = BadgeViewData()
        }
    }

    fun playShowAnimation(
        startDelay: Long,
        onEndCallback: () -> Unit
    ) {
        // Cancelling the previous run triggers its cancel listener, which blocks its end callback,
        // so only the newest caller's callback can fire.
        currentAnimator?.cancel()
        currentAnimator = null

        // 初期表示設定
        binding.avatarImage.run {
            // These starting values match the first frames of the animators below, so the avatar
            // and texts stay hidden until their delayed animators begin.
            scaleX = 0F
            scaleY = 0F
        }
        binding.messageText.alpha = 0F
        binding.timeText.alpha = 0F

        val easeInOutInterpolator = AccelerateDecelerateInterpolator()
        val easeInInterpolator = AccelerateInterpolator()

        // ユーザーアイコンのポップアニメーション
        val scaleSequence = AnimatorSet().apply {
            // Pop on userImage: for 100 ms it fades in while growing to 1.2x, then for 100 ms it
            // settles to 1.1x, ending at 200 ms.
            playSequentially(
                AnimatorSet().apply {
                    playTogether(
                        // アイコンのフェードイン、拡大
                        ObjectAnimator.ofFloat(binding.userImage, "alpha", 0F, 1F).setDuration(100),
                        ObjectAnimator.ofFloat(binding.userImage, "scaleX", 1F, 1.2F).setDuration(100),
                        ObjectAnimator.ofFloat(binding.userImage, "scaleY", 1F, 1.2F).setDuration(100),
                    )
                    interpolator = easeInOutInterpolator
                },
                AnimatorSet().apply {
                    playTogether(
                        // アイコン表示後のポップ調整
                        ObjectAnimator.ofFloat(binding.userImage, "scaleX", 1.2F, 1.1F).setDuration(100),
                        ObjectAnimator.ofFloat(binding.userImage, "scaleY", 1.2F, 1.1F).setDuration(100),
                    )
                    interpolator = easeInOutInterpolator
                },
            )
        }

        // アイコンのスケール拡大アニメーション
        val iconSet = AnimatorSet().apply {
            // Both axes end at 350 ms (100 + 250 and 200 + 150), so the avatar reaches full size
            // on both axes at the same moment even though they grow at different rates.
            playTogether(
                ObjectAnimator.ofFloat(binding.avatarImage, "scaleX", 0F, 1F).apply {
                    duration = 250
                    this.startDelay = 100
                    interpolator = easeInInterpolator
                },
                ObjectAnimator.ofFloat(binding.avatarImage, "scaleY", 0F, 1F).apply {
                    duration = 150
                    this.startDelay = 200
                    interpolator = easeInInterpolator
                },
            )
        }

        // フェードインアニメーション
        val textFadeIn = ObjectAnimator.ofFloat(binding.messageText, "alpha", 0F, 1F).apply {
            // The message fades in last, from 400 ms to 600 ms, which sets the length of the whole
            // first phase.
            duration = 200
            this.startDelay = 400
            interpolator = easeInOutInterpolator
        }
        val timeFadeIn = ObjectAnimator.ofFloat(binding.timeText, "alpha", 0F, 1F).apply {
            // The time label fades in from 100 ms to 200 ms, well inside the first phase.
            duration = 100
            this.startDelay = 100
            interpolator = easeInOutInterpolator
        }

        // 全体セットアニメーション
        val animationSet = AnimatorSet().apply {
            // Total run length is 600 ms for the show phase, plus startDelay, plus 200 ms for the
            // fade-out; with startDelay 1000 the badge is gone at 1800 ms.
            playSequentially(
                AnimatorSet().apply {
                    playTogether(
                        scaleSequence,
                        iconSet,
                        textFadeIn,
                        timeFadeIn,
                    )
                },
                // アニメーション終了後フェードアウト
                ObjectAnimator.ofFloat(binding.root, "alpha", 1F, 0F).apply {
                    duration = 200
                    // The caller's startDelay is how long the badge stays fully visible between
                    // the show phase and the fade-out.
                    this.startDelay = startDelay
                },
            )
            addListener(object : AnimatorListenerAdapter() {

                // Needed because Android calls onAnimationEnd after onAnimationCancel as well; the
                // flag keeps a cancelled run from invoking onEndCallback.
                private var isCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                    currentAnimator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    // Restores the root's opacity, since a previous completed run leaves it at 0
                    // after the fade-out.
                    binding.root.alpha = 1F
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancelled) return
                    currentAnimator = null
                    onEndCallback.invoke()
                }
            })
        }

        // start() comes before the assignment, so currentAnimator is set after any start callback
        // that runs during start(); the listener clears it again later.
        animationSet.start()
        currentAnimator = animationSet
    }

    fun setParam(param: BadgeParam) {
        binding.viewModel?.bindParam(param)
        // executePendingBindings applies the new values immediately instead of waiting for the
        // next frame.
        binding.executePendingBindings()
    }

    fun setStyle(style: BadgeStyle) {
        binding.viewModel?.applyStyle(style)
        binding.executePendingBindings()
    }

    /**
     * Observable holders read by the layout's binding expressions; content fields and style fields
     * are set by separate methods, so changing the style keeps the current content.
     */
    class BadgeViewData {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val showBadge = ObservableBoolean()
        val dismissible = ObservableBoolean()
        val textColor = ObservableInt()
        val backgroundRes = ObservableInt()
        val iconColor = ObservableInt()

        fun applyStyle(style: BadgeStyle) {
            textColor.set(style.textColor)
            backgroundRes.set(style.backgroundRes)
            iconColor.set(style.iconColor)
        }

        /**
         * With a null param every content field receives null, and the two flags are set through
         * orFalse.
         */
        fun bindParam(param: BadgeParam?) {
            imageRequest.set(param?.getImageRequest())
            titleText.set(param?.getTitle())
            subtitleText.set(param?.getSubtitle())
            showBadge.set(param?.isShowBadge().orFalse())
            dismissible.set(param?.isDismissible().orFalse())
        }
    }

    interface BadgeParam {
        fun getImageRequest(): EntityImageRequest?
        fun getTitle(): String
        fun getSubtitle(): String
        fun isShowBadge(): Boolean
        fun isDismissible(): Boolean
    }

    /**
     * Each style carries resource IDs, not resolved colours: two colour resources and a background
     * drawable, passed unchanged to the binding.
     */
    enum class BadgeStyle(
        val textColor: Int,
        val backgroundRes: Int,
        val iconColor: Int
    ) {
        GENERAL(
            R.color.white,
            R.drawable.shape__corner_16dp__background_gray_222,
            R.color.white,
        ),
        HIGH_PRIORITY(
            R.color.gray_444,
            R.drawable.shape__corner_16dp__background_white,
            R.color.gray_ccc,
        )
    }
}
