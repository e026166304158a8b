package fm.awa.liverpool.ui.common.view.image

import android.content.Context
import android.util.AttributeSet
import com.github.siyamed.shapeimageview.ShaderImageView
import com.github.siyamed.shapeimageview.shader.RoundedShader
import com.github.siyamed.shapeimageview.shader.ShaderHelper

/**
 * Draws the image with a border around it; subclasses set the border's colour and width.
 */
open class BorderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShaderImageView(context, attrs, defStyleAttr) {

    override fun createImageViewHelper(): ShaderHelper = RoundedShader()
}
