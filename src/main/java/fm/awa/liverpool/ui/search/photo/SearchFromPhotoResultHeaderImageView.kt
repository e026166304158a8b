/*
 * Header view that loads a photo search target's image with Glide and draws a white border over
 * it. setTarget picks the source from the target's kind, and BorderTransformation copies the
 * loaded bitmap and strokes a frame around its edges. The transformation's key bytes, equality and
 * hash code let Glide treat every instance as the same transformation when caching.
 */
package fm.awa.liverpool.ui.search.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ImageViewBinding
import app.ui.util.dpToPx
import app.glide.GlideApp
import app.glide.withDefaultPlaceholder
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import fm.awa.data.image.dto.PhotoSearchTarget
import fm.awa.liverpool.R
import java.security.MessageDigest

class SearchFromPhotoResultHeaderImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_from_photo_result_header_image_view,
            this,
            true
        )

    fun setTarget(target: PhotoSearchTarget?) {
        val glide = GlideApp.with(context)
        // Cancels any earlier load into the view, so a slow old request cannot overwrite the new
        // image.
        glide.clear(binding.imageView)
        val request = when (target) {
            is PhotoSearchTarget.ForLocalStorageImage -> glide.asBitmap().load(target.image.uri)
            is PhotoSearchTarget.ForSample -> glide.asBitmap().load(target.sampleImage.getResizedUrl(600, 600))
            // With no target the view is left cleared and nothing is loaded.
            null -> return
        }
        request.withDefaultPlaceholder(context)
            .transform(BorderTransformation(context))
            .into(binding.imageView)
    }

    private class BorderTransformation(context: Context) : BitmapTransformation() {

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The cache key comes only from the class name bytes, so cached results of this
            // transformation are shared across instances.
            messageDigest.update(CHARSET_KEY)
        }

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val width = toTransform.width
            val height = toTransform.height
            // The output matches the source size, so outWidth and outHeight are not used.
            val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
                .apply { setHasAlpha(true) }
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(toTransform, 0f, 0f, null)
            // The stroke is centered on the rectangle's edges, so about half of the 8 dp width
            // falls outside the bitmap and a 4 dp border is visible.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            // Detaches the canvas so it no longer refers to the returned bitmap.
            canvas.setBitmap(null)

            return bitmap
        }

        /**
         * Equality is by type only, so instances made from different contexts compare equal.
         */
        override fun equals(other: Any?): Boolean = other is BorderTransformation

        // Fixed value so every instance maps to the same cache entry
        override fun hashCode(): Int = -331552849

        private val paint: Paint = Paint().apply {
            style = Paint.Style.STROKE
            // A stroke width of 8 dp, converted to pixels for the given context.
            strokeWidth = context.dpToPx(8)
            color = Color.WHITE
            isAntiAlias = true
        }

        companion object {
            private const val ID =
                "fm.awa.liverpool.ui.search.photo.SearchFromPhotoResultHeaderImageView.BorderTransformation"

            private val CHARSET_KEY = ID.toByteArray(Key.CHARSET)
        }
    }
}
