/*
 * Renders one notification line: title, text, subtitle, a header image and up to two thumbnails
 * drawn as hexagons, circles or rectangles. Callers pass a LineData to setParam. ViewData.bindData
 * then turns it into observable flags and image slots on the binding's view model. Only the slots
 * for the line's shape receive images, and the other groups are set to null. Both setters call
 * executePendingBindings so the view updates immediately rather than on the next frame.
 */
package fm.awa.liverpool.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

import androidx.databinding.ObservableField

import app.ui.binding.NotificationLineContentBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.dpToPx
import app.listener.ThumbShape

import fm.awa.data.entity_image.dto.EntityImageRequest

class NotificationLineContentView @JvmOverloads constructor(context: Context,
                                  attrs: AttributeSet? = null,
                                  defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Source of a line's content. getShape picks which thumbnail group is shown, and getImages
     * supplies that group's images in order: the first is primary and the second is secondary.
     */
    interface LineData {
        fun getTitle(): String?

        fun getText(): CharSequence?

        fun getSubtitle(): String?

        fun getImages(): List<EntityImageRequest>

        fun getHeaderImage(): EntityImageRequest?

        fun getShape(): ThumbShape?
    }

    class ViewData(context: Context) {

        /**
         * Gap between images in pixels, set only for ROUND_RECT lines.
         */
        private val spacingDp = context.dpToPx(2)

        val text = ObservableField<CharSequence>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()

        val hexagonPrimaryImage = DistinctMutableLiveData<EntityImageRequest>()
        val hexagonSecondaryImage = DistinctMutableLiveData<EntityImageRequest>()
        val circlePrimaryImage = DistinctMutableLiveData<EntityImageRequest>()
        val circleSecondaryImage = DistinctMutableLiveData<EntityImageRequest>()
        val rectanglePrimaryImage = DistinctMutableLiveData<EntityImageRequest>()
        val rectangleSecondaryImage = DistinctMutableLiveData<EntityImageRequest>()

        val spacing = ObservableFloat()

        val hexagon = ObservableBoolean()
        val hexagonMultiple = ObservableBoolean()
        val circle = ObservableBoolean()
        val circleMultiple = ObservableBoolean()
        val rectangle = ObservableBoolean()
        val rectangleMultiple = ObservableBoolean()

        val headerImage = DistinctMutableLiveData<EntityImageRequest>()


        /**
         * Each of these three helpers returns the images only when the shape matches its group,
         * and null otherwise, which clears the other groups' slots. ROUND_RECT counts as a
         * rectangle.
         */
        fun hexagonImages(data: LineData): List<EntityImageRequest>? {
            return if (data.getShape() == ThumbShape.HEXAGON) data.getImages() else null
        }

        fun circleImages(data: LineData): List<EntityImageRequest>? {
            return if (data.getShape() == ThumbShape.CIRCLE) data.getImages() else null
        }

        fun rectangleImages(data: LineData): List<EntityImageRequest>? {
            return if (data.getShape() == ThumbShape.RECTANGLE || data.getShape() == ThumbShape.ROUND_RECT) data.getImages() else null
        }

        fun bindData(data: LineData?) {
            text.set(data?.getText())
            title.set(data?.getTitle())
            subtitle.set(data?.getSubtitle())

            // With null data every shape flag is false, so all thumbnail groups are hidden.
            val isHexagon = (data?.getShape() == ThumbShape.HEXAGON)
            val isCircle = (data?.getShape() == ThumbShape.CIRCLE)
            val isRect = (data?.getShape() == ThumbShape.RECTANGLE || data?.getShape() == ThumbShape.ROUND_RECT)

            // Two or more images count as multiple. For example, a CIRCLE line with 3 images sets
            // both circle and circleMultiple to true, while with 1 image only circle is true.
            val isMultiple = (data?.getImages()?.size ?: 0) >= 2

            hexagon.set(isHexagon)
            hexagonMultiple.set(isHexagon && isMultiple)

            circle.set(isCircle)
            circleMultiple.set(isCircle && isMultiple)

            rectangle.set(isRect)
            rectangleMultiple.set(isRect && isMultiple)

            // There is no branch for other shapes or for null data, so spacing keeps whatever the
            // last rectangle-type line set.
            when {
                data?.getShape() == ThumbShape.ROUND_RECT -> spacing.set(spacingDp)
                data?.getShape() == ThumbShape.RECTANGLE -> spacing.set(0f)
            }

            // A group gets a secondary image only when it has at least two images, because
            // getOrNull(1) yields null otherwise.
            hexagonPrimaryImage.set(data?.let { hexagonImages(it) }?.firstOrNull())
            hexagonSecondaryImage.set(data?.let { hexagonImages(it) }?.getOrNull(1))
            circlePrimaryImage.set(data?.let { circleImages(it) }?.firstOrNull())
            circleSecondaryImage.set(data?.let { circleImages(it) }?.getOrNull(1))
            rectanglePrimaryImage.set(data?.let { rectangleImages(it) }?.firstOrNull())
            rectangleSecondaryImage.set(data?.let { rectangleImages(it) }?.getOrNull(1))
            headerImage.set(data?.getHeaderImage())
        }
    }

    private val binding = NotificationLineContentBinding2.inflate(LayoutInflater.from(context), this, true).apply {
        // Each view creates its own ViewData, and bindData updates it in place on every setParam
        // call.
        setViewModel(ViewData(context))
    }

    fun setThumbClickedListener(clickListener: View.OnClickListener?) {
        binding.setClickListener(clickListener)
        binding.executePendingBindings()
    }

    fun setParam(param: LineData?) {
        // A null param clears all the text and hides every thumbnail group.
        binding.viewModel?.bindData(param)
        binding.executePendingBindings()
    }
}
