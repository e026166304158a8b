/*
 * Draws its image clipped to a hexagon: the ShapeImageView base asks createImageViewHelper for its
 * shader helper, and this one is built from a raw hexagon shape resource.
 */
package fm.awa.liverpool.ui.common.view.shape_image

import android.content.Context
import android.util.AttributeSet
import com.github.siyamed.shapeimageview.ShapeImageView
import com.github.siyamed.shapeimageview.shader.ShaderHelper
import app.core.ui.screen.common.shape.shader.HexagonShaderHelper
import fm.awa.liverpool.R

class ColorDrawableSupportHexagonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeImageView(context, attrs, defStyleAttr) {

    override fun createImageViewHelper(): ShaderHelper = HexagonShaderHelper(R.raw.imgview_hexagon)
}
