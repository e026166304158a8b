/*
 * Plays a flower score celebration: two Lottie animations, a delayed fade-in of the message, icon,
 * label and value views, then a fade-out of the whole view. Each call first cancels animators left
 * from an earlier call and resets alphas, so it can be called repeatedly. The running animators
 * are kept in currentAnimation and fadeOutAnimation so the next call can cancel them.
 */
package fm.awa.liverpool.ui.room.gifting

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import animator.ViewAnimatorListener
import databinding.GiftingFlowerThresholdViewBinding
import flower.FlowerScoreAnimatorListener

class GiftingFlowerThresholdView(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr, 0) {

  val binding: GiftingFlowerThresholdViewBinding =
    DataBindingUtil.inflate(LayoutInflater.from(context), 2131624298, this, true)

  var currentAnimation: AnimatorSet? = null

  private var fadeOutAnimation: ObjectAnimator? = null

  init {
    binding.root.isGone = true
  }

  fun playFlowerAnimation(totalFlowerScore: Long) {
    // 前回のアニメーションをリセットする
    binding.barAnimationView.c()
    binding.flowerAnimationView.c()
    // Stops an earlier fade-in and fade-out so a replay does not leave two running on the same views.
    currentAnimation?.cancel()
    currentAnimation = null
    fadeOutAnimation?.cancel()
    fadeOutAnimation = null

    // 準備
    binding.messageView.alpha = 0f
    binding.iconView.alpha = 0f
    binding.labelView.alpha = 0f
    binding.valueView.alpha = 0f
    // Hiding the root before the zero check means a score of 0 leaves the view gone, even if an
    // earlier score was showing it.
    binding.root.isGone = true

    if (totalFlowerScore == 0L) {
      return
    }

    // 準備完了
    binding.root.isVisible = true
    binding.root.alpha = 1f

    // メッセージアニメーションを開始
    binding.barAnimationView.setAnimation("lottie/gifting_message_threshold/FlowerScore_Bar_SP.json")
    binding.barAnimationView.e()
    // 花のアニメーションを開始
    binding.flowerAnimationView.setAnimation("lottie/gifting_message_threshold/${when {
      totalFlowerScore < 5_000L -> "Flowers_Over1000.json"
      totalFlowerScore < 10_000L -> "Flowers_Over5000.json"
      else -> "Flowers_Over10000.json"
    }}")
    // The flower file comes from score bands: 3000 picks Flowers_Over1000, 7000 picks
    // Flowers_Over5000, and 10000 or more picks Flowers_Over10000.
    binding.flowerAnimationView.e()

    // フェードインを開始
    val fadeInAnimation = AnimatorSet().also {
      // All four views fade in together, while messageView also slides from 50 pixels right into
      // place.
      it.playTogether(
        ObjectAnimator.ofFloat(
          binding.messageView,
          "alpha",
          0f,
          1f
        ),
        ObjectAnimator.ofFloat(
          binding.messageView,
          "translationX",
          50f,
          0f
        ),
        ObjectAnimator.ofFloat(
          binding.iconView,
          "alpha",
          0f,
          1f
        ),
        ObjectAnimator.ofFloat(
          binding.labelView,
          "alpha",
          0f,
          1f
        ),
        ObjectAnimator.ofFloat(
          binding.valueView,
          "alpha",
          0f,
          1f
        ),
      )
      it.addListener(
        FlowerScoreAnimatorListener(
          this,
          totalFlowerScore
        )
      )
      // Fade-in runs from 2200 ms to 2500 ms after the call, and the fade-out below starts at 5000
      // ms. The view therefore stays fully shown for 2.5 seconds and is transparent by 5300 ms.
      it.startDelay = 2200L
      it.duration = 300L
    }
    fadeInAnimation.start()
    currentAnimation = fadeInAnimation

    // アニメーションを終了
    fadeOutAnimation = ObjectAnimator.ofFloat(
      binding.root,
      "alpha",
      1f,
      0f,
    ).also {
      it.addListener(ViewAnimatorListener(1, this))
      it.startDelay = 5000L
      it.duration = 300
    }.also { it.start() }
  }
}
