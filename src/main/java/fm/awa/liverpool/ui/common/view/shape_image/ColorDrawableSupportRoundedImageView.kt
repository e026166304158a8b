package fm.awa.liverpool.ui.common.view.shape_image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.github.siyamed.shapeimageview.ShaderImageView
import com.github.siyamed.shapeimageview.shader.RoundedShader
import com.github.siyamed.shapeimageview.shader.ShaderHelper

/**
 * Rounded-corner image view that also draws a ColorDrawable (a placeholder colour), which has no
 * size of its own and which the rounded shader alone leaves blank.
 */
class ColorDrawableSupportRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShaderImageView(context, attrs, defStyleAttr) {

    override fun createImageViewHelper(): ShaderHelper = object : RoundedShader() {

        // A ColorDrawable becomes a 2x2 bitmap of its colour, stretched over the view.
        override fun getBitmap(): Bitmap? =
            (drawable as? ColorDrawable)?.toBitmap(2, 2) ?: super.getBitmap()
    }
}
