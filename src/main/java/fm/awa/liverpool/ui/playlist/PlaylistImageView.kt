/*
 * Shows a playlist artwork as three images in one group: a large square on the left and two
 * smaller images stacked in the column to its right, all sized from the exact width it is given.
 * Images arrive either through setPlaylistImageRequest, which feeds the data-bound ImageViewData,
 * or through setPlaylistImageRequestForAnimation, which loads each view with Glide directly and
 * notifies the listener once all three finish. When the roundCorners style attribute is set, a
 * rounded clip path is rebuilt on each size change and applied in both draw and dispatchDraw.
 * sharedViews exposes the three image views, each given a transition name at construction.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.binding.PlaylistImageBinding
import app.glide.GlideApp
import app.glide.loadObservable
import app.events.DistinctMutableLiveData
import app.ui.util.setRandomTransitionName
import androidx.databinding.DataBindingUtil
import fm.awa.common.rx.dontDispose
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import io.reactivex.rxjava3.core.Completable

class PlaylistImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    interface Listener {
        fun onImageLoaded()
    }

    private val binding: PlaylistImageBinding = DataBindingUtil.inflate<PlaylistImageBinding>(LayoutInflater.from(context), R.layout.playlist_image_view, this, true)

    /**
     * Builds a new list on each read, in first, second, third order.
     */
    val sharedViews: List<View>
        get() = listOf(binding.firstImage, binding.secondImage, binding.thirdImage)

    private val roundCorners: Boolean
    var listener: PlaylistImageView.Listener? = null
    private var clipPath: Path? = null

    init {
        binding.setImageData(PlaylistImageView.ImageViewData())
        val array = context.obtainStyledAttributes(attrs, R.styleable.PlaylistImageView)
        // Reads the first attribute of the PlaylistImageView styleable; if it is absent, corners
        // stay square and no clip path is built.
        roundCorners = array.getBoolean(0, false)
        array.recycle()

        sharedViews.forEach { it.setRandomTransitionName() }
    }

    fun setPlaylistImageRequest(playlistImageRequest: EntityImageRequest.ForPlaylist?) {
        binding.imageData?.setPlaylist(playlistImageRequest)
        binding.executePendingBindings()
    }

    class ImageViewData {
        val firstRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val secondRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val thirdRequest = DistinctMutableLiveData<EntityImageRequest?>()

        fun setPlaylist(playlist: EntityImageRequest.ForPlaylist?) {
            firstRequest.set(playlist?.firstRequest)
            secondRequest.set(playlist?.secondRequest)
            thirdRequest.set(playlist?.thirdRequest)
        }
    }

    /**
     * mergeArray runs the three loads together, so onImageLoaded fires only after all of them
     * complete; if any load fails, the error is only logged with Timber and the listener is not
     * called. The subscription is passed to dontDispose rather than kept by this view.
     */
    fun setPlaylistImageRequestForAnimation(playlistImage: EntityImageRequest.ForPlaylist, thumbnailRequest: EntityImageRequest.ForPlaylist) {
        Completable.mergeArray(
            load(binding.firstImage, playlistImage.firstRequest, thumbnailRequest.firstRequest),
            load(binding.secondImage, playlistImage.secondRequest, thumbnailRequest.secondRequest),
            load(binding.thirdImage, playlistImage.thirdRequest, thumbnailRequest.thirdRequest)
        )
            .subscribe({
                listener?.onImageLoaded()
            }, { timber.log.Timber.d(it) })
            .dontDispose()
    }

    /**
     * Glide shows the thumbnailRequest result while imageRequest is still loading; the returned
     * Completable comes from loadObservable on the target view.
     */
    private fun load(view: ImageView, imageRequest: EntityImageRequest, thumbnailRequest: EntityImageRequest): Completable {
        val requestBuilder = GlideApp.with(this)
            .load(imageRequest)
            .thumbnail(GlideApp.with(this).load(thumbnailRequest))

        return requestBuilder.loadObservable(view)
    }

    /**
     * Places children by index: child 1 sits to the right of child 0 at the top, and child 2
     * directly below child 1, all offset by the padding. With a content width of 300, child 0
     * spans 0 to 200 in both directions, child 1 spans 200 to 300 across and 0 to 100 down, and
     * child 2 covers the same columns from 100 to 200 down.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val firstImageView = getChildAt(0)
        firstImageView.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + firstImageView.measuredWidth,
            paddingTop + firstImageView.measuredHeight
        )

        val secondImageView = getChildAt(1)
        secondImageView.layout(
            paddingLeft + firstImageView.measuredWidth,
            paddingTop,
            paddingLeft + firstImageView.measuredWidth + secondImageView.measuredWidth,
            paddingTop + secondImageView.measuredHeight
        )

        val thirdImageView = getChildAt(2)
        thirdImageView.layout(
            paddingLeft + firstImageView.measuredWidth,
            paddingTop + secondImageView.measuredHeight,
            paddingLeft + firstImageView.measuredWidth + thirdImageView.measuredWidth,
            paddingTop + secondImageView.measuredHeight + thirdImageView.measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val specSize = View.MeasureSpec.getSize(widthMeasureSpec)

        if (specMode == View.MeasureSpec.EXACTLY) {
            val contentWidth: Int = specSize - paddingLeft - paddingRight

            // The first image is a square of two thirds of the width; the other two share the remaining column
            val firstImageSize = (contentWidth * 2) / 3
            // With a content width of 301, firstImageSize is 602 / 3 = 200 and secondImageSize is
            // 101; the third image then gets height 200 - 101 = 99, so the right column always
            // totals the first image's height.
            val secondImageSize = contentWidth - firstImageSize

            val firstImageView = getChildAt(0)
            firstImageView.measure(
                View.MeasureSpec.makeMeasureSpec(firstImageSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(firstImageSize, View.MeasureSpec.EXACTLY)
            )

            val secondImageView = getChildAt(1)
            secondImageView.measure(
                View.MeasureSpec.makeMeasureSpec(secondImageSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(secondImageSize, View.MeasureSpec.EXACTLY)
            )

            val thirdImageView = getChildAt(2)
            thirdImageView.measure(
                View.MeasureSpec.makeMeasureSpec(secondImageSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(firstImageSize - secondImageSize, View.MeasureSpec.EXACTLY)
            )

            val measuredWidth = specSize
            // The height follows from the width alone: the square first image plus vertical
            // padding, with heightMeasureSpec ignored.
            val measuredHeight = firstImageSize + paddingTop + paddingBottom

            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            // For AT_MOST or UNSPECIFIED widths, the default ViewGroup measurement runs and
            // measures no children, so onLayout places them with whatever sizes they last had.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The clip path depends on the final size, so it is rebuilt whenever the size changes.
        updateClipPath(w, h)
    }

    private fun updateClipPath(w: Int, h: Int) {
        // In the layout editor preview the clip path is left as it is, so no clip is built there.
        if (isInEditMode) {
            return
        }

        if (!roundCorners) {
            clipPath = null
            return
        }

        // The corner radius is one twelfth of the height, for example 20 px for a height of 240.
        // On Android N alone, the rect is multiplied by the current scaleX and scaleY.
        clipPath = Path().apply {
            addRoundRect(
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) RectF(0.0f, 0.0f, w * scaleX, h * scaleY) else RectF(0.0f, 0.0f, w.toFloat(), h.toFloat()),
                h.toFloat() / 12,
                h.toFloat() / 12,
                Path.Direction.CW
            )
            close()
        }
    }

    override fun draw(canvas: Canvas) {
        val clipPath = clipPath
        if (clipPath == null) {
            super.draw(canvas)
            return
        }

        // save and restoreToCount limit the clip to this pass so it does not affect anything drawn
        // after this view.
        val steps = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(steps)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val clipPath = clipPath
        if (clipPath == null) {
            super.dispatchDraw(canvas)
            return
        }

        // Clipping here as well covers the children, which ViewGroup draws through dispatchDraw.
        val steps = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(steps)
    }
}
