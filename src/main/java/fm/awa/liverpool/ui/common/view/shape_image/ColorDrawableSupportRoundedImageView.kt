package fm.awa.liverpool.ui.common.view.shape_image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.github.siyamed.shapeimageview.ShaderImageView
import com.github.siyamed.shapeimageview.shader.RoundedShader
import com.github.siyamed.shapeimageview.shader.ShaderHelper

class ColorDrawableSupportRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShaderImageView(context, attrs, defStyleAttr) {

    /**
     * The rounded shader draws only bitmaps; any other drawable (a ColorDrawable placeholder) is
     * drawn into a bitmap first, at least 1x1 px, and scaled like an image.
     */
    private class ColorDrawableSupportRoundedShader : RoundedShader() {
        override fun getBitmap(): Bitmap? = drawable?.let {
            if (it is BitmapDrawable) super.getBitmap()
            else it.toBitmap(it.intrinsicWidth.coerceAtLeast(1), it.intrinsicHeight.coerceAtLeast(1))
        }
    }

    override fun createImageViewHelper(): ShaderHelper = ColorDrawableSupportRoundedShader()

    fun setRadius(radius: Float) {
        (pathHelper as RoundedShader).radius = radius.toInt()
        invalidate()
    }
}
