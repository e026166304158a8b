/*
 * A bordered artist image that looks different when selected: white border and plain image when
 * not selected, a configurable border color and dark overlay when selected. loadImage sets the
 * border first and then starts a Glide bitmap load into this same view, so the border changes at
 * once while the image arrives later.
 */
package fm.awa.liverpool.ui.quick_discovery

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.GenericTransitionOptions
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.common.view.image.BorderImageView
import app.glide.GlideApp
import app.glide.withDefaultPlaceholder
import app.glide.withPlaceholderColor
import jp.wasabeef.glide.transformations.ColorFilterTransformation

open class SelectableArtistImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BorderImageView(context, attrs, defStyleAttr) {

    /**
     * Starting value for selectedBorderColor, so selected items get this gray until
     * setSelectedBorderColor is called.
     */
    private val defaultBorderColor = ContextCompat.getColor(context, R.color.gray_666)
    private var selectedBorderColor = defaultBorderColor
    /**
     * Color of the filter drawn over the bitmap of a selected item.
     */
    private val selectedOverlayColor = ContextCompat.getColor(context, R.color.black_opa60)

    init {
        setBorderColor(Color.WHITE)
        borderWidth = context.dpToPx(1).toInt()
    }

    /**
     * Final so a subclass of this open class cannot override it; init and loadImage call it, and a
     * call during construction would otherwise reach a subclass whose fields are not yet set.
     */
    final override fun setBorderColor(borderColor: Int) {
        super.setBorderColor(borderColor)
    }

    fun setSelectedBorderColor(borderColor: Int) {
        selectedBorderColor = borderColor
    }

    fun loadImage(imageRequest: EntityImageRequest?, isSelected: Boolean) {
        // An unselected item always gets white here, whatever color was passed to
        // setSelectedBorderColor.
        setBorderColor(if (isSelected) selectedBorderColor else Color.WHITE)

        // Any earlier request on this view is cleared first, so an old load that finishes late
        // cannot overwrite the new image, for example when views are reused in a list.
        GlideApp.with(context)
            .apply { clear(this@SelectableArtistImageView) }
            .asBitmap()
            .load(imageRequest)
            .withDefaultPlaceholder(context)
            .apply { imageRequest?.let {
                // With a null request only the default placeholder applies and no error drawable
                // is set.
                withPlaceholderColor(it.placeholderColor)
                error(it.errorResId) }
            }
            .apply {
                if (isSelected) {
                    // The overlay is baked into the loaded bitmap, so changing selection needs a
                    // new loadImage call.
                    transform(ColorFilterTransformation(selectedOverlayColor))
                }
            }
            .transition(GenericTransitionOptions.withNoTransition())
            .into(this@SelectableArtistImageView)
    }
}
