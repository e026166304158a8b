/*
 * Makes a round, center-cropped image view for user pictures. Init rebuilds the existing shape
 * appearance with rounded corners on every side, each sized at half the view's height. A square
 * view therefore draws as a circle, and a wider one as a pill. It then sets a stroke color
 * resource and applies a shared view style.
 */
package fm.awa.liverpool.common_ui.user

import Xb.applyViewStyle

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment

class UserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, 0) {
    init {
        // Center crop fills the clipped shape without distortion, trimming the overflowing edges
        // of non-square images.
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCorners(RoundedCornerTreatment()).also {
                // Corners at half the size make the image round
                val cornerSize = RelativeCornerSize(0.5f)
                it.setTopLeftCornerSize(cornerSize)
                it.setTopRightCornerSize(cornerSize)
                it.setBottomRightCornerSize(cornerSize)
                it.setBottomLeftCornerSize(cornerSize)
            }
            .build()
        setStrokeColorResource(2131100636)
        applyViewStyle(this, 1)
    }
}
