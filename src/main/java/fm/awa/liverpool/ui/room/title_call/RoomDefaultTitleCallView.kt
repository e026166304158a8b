/*
 * Plays a timed title-call sequence for a room: artist name, artist image and track artwork over a
 * background and footer tinted from a vibrant colour. show() binds the content through ViewData,
 * puts every animated view back at its start with resetViews() and then runs playAnimation().
 * reset() hides the view and clears the bound data. The view stays INVISIBLE while data is bound
 * and views are reset, so half-set start positions are never drawn. When the combined animation
 * ends, the view hides itself and calls listener.
 */
package fm.awa.liverpool.ui.room.title_call

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.RoomDefaultTitleCallBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.addAnimationEndAction
import app.ui.util.getWindowHeight
import app.ui.util.parseColorOrNull
import app.room.animation.ScaleFadeAnimator
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

public class RoomDefaultTitleCallView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with onTitleCallFinished once the whole animation has ended; when null, nobody is
     * told.
     */
    public var listener: RoomTitleCallView.TitleCallListener? = null

    /**
     * The full window height, so an artist image offset by it starts below the visible area.
     */
    private val slideDistance = context.getWindowHeight().toFloat()
    private val accelerateInterpolator = AccelerateInterpolator()
    private val decelerateInterpolator = DecelerateInterpolator()
    private val smoothInterpolator = AccelerateDecelerateInterpolator()

    private val binding = RoomDefaultTitleCallBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One effect instance both resets and animates the background and footer, so both views use
     * the same fade timing.
     */
    private val vibrantEffect = ScaleFadeAnimator(ScaleFadeAnimator.FadeTiming.DEFAULT)

    init {
        binding.run {
            // The binding variable named callListener holds the ViewData; reset and show fill it
            // through bind.
            callListener = ViewData(context)
            backgroundView.outlineProvider = RoundedOutlineProvider(
                context,
                16
            )
            footerView.outlineProvider = RoundedOutlineProvider(
                context,
                16
            )
        }
    }

    /**
     * The values ViewData.bind reads: artistName becomes the title text and vibrantColor tints the
     * background.
     */
    public interface TitleCallContent {
        public val artistName: String?
        public val vibrantColor: String?
        public val trackImageRequest: EntityImageRequest?
        public val artistImageRequest: EntityImageRequest?
    }

    /**
     * bind(null) clears the text and images and falls back to the default colour;
     * executePendingBindings applies that at once rather than on the next frame.
     */
    public fun reset() {
        visibility = View.GONE
        binding.callListener?.bind(null)
        binding.executePendingBindings()
    }


    /**
     * Artist image starts opaque, flat and pushed down by slideDistance; artwork starts hidden and
     * turned 180 degrees, so the two can flip like two faces of a card.
     */
    public fun resetViews() = with(binding) {
        titleText.alpha = 0f
        artistImage.apply {
            alpha = 1f
            rotationY = 0f
            translationY = slideDistance
        }
        artworkImage.apply {
            alpha = 0f
            rotationY = 180f
        }
        vibrantEffect.resetView(backgroundView)
        vibrantEffect.resetView(footerView)
    }

    public fun show(param: TitleCallContent) {
        // 初期化中は一旦非表示
        visibility = View.INVISIBLE

        binding.callListener?.bind(param)
        binding.executePendingBindings()
        resetViews()

        visibility = View.VISIBLE
        playAnimation()
    }

    /**
     * Timeline: slide-up 0–300 ms, title fade-in 300–500 ms, flip after a 1800 ms hold at
     * 2300–2700 ms, artwork fade-out after a 2000 ms hold at 4700–4900 ms, while the background
     * and footer effects run alongside.
     */
    public fun playAnimation() = with(binding) {
        // アーティスト画像を下から競り上げ
        val slideUp = ObjectAnimator.ofFloat(
            artistImage,
            "translationY",
            artistImage.translationY,
            0f
        ).apply {
            duration = 300
            interpolator = decelerateInterpolator
        }

        // タイトル文字をフェードイン
        val fadeIn = ObjectAnimator.ofFloat(titleText, "alpha", 0f, 1f).apply {
            duration = 200
            interpolator = smoothInterpolator
        }

        // アーティスト画像->アルバム画像へローテートアニメーション
        val rotateX = AnimatorSet().apply {
            // The artist image fades out over 0–300 ms and the artwork fades in over 100–400 ms,
            // so they cross near 200 ms, when both sides are edge-on at 90 degrees; the title
            // fades out over 200–400 ms.
            playTogether(
                ObjectAnimator.ofFloat(artistImage, "rotationY", 0f, -180f)
                    .apply {
                        duration = 400
                        interpolator = smoothInterpolator
                    },
                ObjectAnimator.ofFloat(artworkImage, "rotationY", 180f, 0f)
                    .apply {
                        duration = 400
                        interpolator = smoothInterpolator
                    },
                ObjectAnimator.ofFloat(artistImage, "alpha", 1f, 0f)
                    .apply {
                        duration = 300
                        interpolator = accelerateInterpolator
                    },
                ObjectAnimator.ofFloat(artworkImage, "alpha", 0f, 1f)
                    .apply {
                        duration = 300
                        interpolator = smoothInterpolator
                        startDelay = 100
                    },
                ObjectAnimator.ofFloat(titleText, "alpha", 1f, 0f)
                    .apply {
                        duration = 200
                        interpolator = smoothInterpolator
                        startDelay = 200
                    }
            )
            startDelay = 1800
        }

        // アルバム画像をフェードアウト
        val panVertical = ObjectAnimator.ofFloat(
            artworkImage,
            "alpha",
            1f,
            0f
        ).apply {
            duration = 200
            interpolator = smoothInterpolator
            startDelay = 2000
        }

        // Each step starts only after the previous one ends, so the start delays add to the
        // running total.
        val fadeAnimatorSet = AnimatorSet().apply {
            playSequentially(
                slideUp,
                fadeIn,
                rotateX,
                panVertical
            )
        }

        val backgroundFadeOut = vibrantEffect.createAnimation(backgroundView)
        val footerFadeOut = vibrantEffect.createAnimation(footerView)

        AnimatorSet().apply {
            playTogether(
                fadeAnimatorSet,
                backgroundFadeOut,
                footerFadeOut
            )
            // Runs once the longest of the three parallel parts ends; hiding the view and
            // notifying the listener come only then.
            addAnimationEndAction {
                visibility = View.GONE
                listener?.onTitleCallFinished()
            }
        }.start()
    }




    /**
     * Holds the observable values the layout binds to; bind replaces all four at once.
     */
    class ViewData(context: Context) {
        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)
        val title = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val artistImageRequest = DistinctMutableLiveData<EntityImageRequest>()
        private val colorValue = ObservableInt()
        val backgroundColor: ObservableInt
            get() = colorValue

        fun bind(item: TitleCallContent?) {
            title.set(item?.artistName)
            imageRequest.set(item?.trackImageRequest)
            artistImageRequest.set(item?.artistImageRequest)
            // A null item, a null vibrantColor or a null result from parseColorOrNull all give the
            // gray_666 default.
            colorValue.set(item?.vibrantColor?.parseColorOrNull() ?: defaultColor)
        }
    }
}
